/* Stands in for firebase-crashlytics' cached settings file (unserved): e = the settings cache file. */
package T1;

import java.io.File;

public abstract class c_2 {
    public abstract File e();
}
