/*
 * Stands in for firebase-crashlytics' DefaultSettingsSpiCall (unserved), which R8 renamed into Gson's
 * package: its URL, the query parameters and headers of a request, and the JSON of a response.
 */
package com.google.firebase.crashlytics.internal.settings.network;

import java.util.HashMap;

import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.settings.model.SettingsRequest;

public abstract class DefaultSettingsSpiCall {
    public String url;

    public static HashMap getQueryParamsFor(SettingsRequest request) {
        throw new UnsupportedOperationException();
    }

    public static void applyHeadersTo(HttpGetRequest httpRequest, SettingsRequest request) {
        throw new UnsupportedOperationException();
    }

    public abstract JSONObject handleResponse(Object response);
}
