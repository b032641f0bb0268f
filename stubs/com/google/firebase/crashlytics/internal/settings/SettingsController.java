/*
 * Stands in for firebase-crashlytics' SettingsController (unserved): its context, settings request,
 * JSON parser, cache file, settings call, settings and pending settings task; logSettings logs a
 * JSON object.
 */
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONObject;

public class SettingsController {
    public Object context;
    public Object settingsRequest;
    public Object settingsJsonParser;
    public Object cachedSettingsIo;
    public Object settingsSpiCall;
    public Object settings;
    public Object settingsTask;

    public static void logSettings(JSONObject json, String message) {
        throw new UnsupportedOperationException();
    }
}
