/* Stands in for firebase-crashlytics' CommonUtils (unserved): b = closeOrLog. */
package app.session;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class e {
    public static void b(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException exception) {
                Log.e("FirebaseCrashlytics", message, exception);
            }
        }
    }
}
