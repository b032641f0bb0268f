/* Stands in for firebase-crashlytics' default settings JSON transform (unserved): b builds the settings from JSON. */
package d0;

import org.json.JSONException;
import org.json.JSONObject;

import v3.c_2;

public class e {
    public c_2 b(f clock, JSONObject json) throws JSONException {
        throw new UnsupportedOperationException();
    }
}
