/* Stands in for firebase-crashlytics' SettingsV3JsonTransform (unserved) as R8 merged it with other small classes, the clock among them: kind 13 is this transform. */
package com.google.firebase.crashlytics.internal.settings;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.model.SettingsData;

public class SettingsV3JsonTransform implements SettingsJsonTransform, CurrentTimeProvider {
    public final int kind;

    public SettingsV3JsonTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public SettingsData buildFromJson(CurrentTimeProvider clock, JSONObject json) throws JSONException {
        throw new UnsupportedOperationException();
    }
}
