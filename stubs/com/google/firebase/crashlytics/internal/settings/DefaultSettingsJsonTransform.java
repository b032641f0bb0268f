/* Stands in for firebase-crashlytics' DefaultSettingsJsonTransform (unserved). */
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.model.SettingsData;

public class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    @Override
    public SettingsData buildFromJson(CurrentTimeProvider clock, JSONObject json) throws JSONException {
        // Always throws in this stub, unlike Crashlytics, whose transform builds SettingsData from
        // the JSON.
        throw new UnsupportedOperationException();
    }
}
