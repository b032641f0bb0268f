/* Stands in for firebase-crashlytics' SettingsData (unserved): the app settings data and when they expire. */
package com.google.firebase.crashlytics.internal.settings.model;

public class SettingsData {
    public Object appSettingsData;
    public long expiresAtMillis;
}
