/* Stands in for firebase-crashlytics' CachedSettingsIo (unserved): the settings cache file. */
package com.google.firebase.crashlytics.internal.settings;

import java.io.File;

public abstract class CachedSettingsIo {
    public abstract File getSettingsFile();
}
