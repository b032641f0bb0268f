/* Stands in for firebase-crashlytics' SettingsRequest (unserved): the installation id. */
package com.google.firebase.crashlytics.internal.settings.model;

public class SettingsRequest {
    public String instanceId;
}
