/*
 * INTERIM stand-in for the project's own src/main/java/com/fenberix/android/privorio/ui/activity/emergency/EmergencyActivity.java
 * (excluded until its bindings and wiring join), so that the main screen and the setting tab, which
 * open it, compile now. Delete this file when the real EmergencyActivity joins (javac then reports a
 * duplicate class).
 */
package com.fenberix.android.privorio.ui.activity.emergency;

public final class EmergencyActivity extends androidx.appcompat.app.AppCompatActivity {
}
