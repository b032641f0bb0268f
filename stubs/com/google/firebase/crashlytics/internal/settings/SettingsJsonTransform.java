/* Stands in for firebase-crashlytics' SettingsJsonTransform (unserved): buildFromJson builds the settings from JSON. */
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.model.SettingsData;

public interface SettingsJsonTransform {
    SettingsData buildFromJson(CurrentTimeProvider clock, JSONObject json) throws JSONException;
}
