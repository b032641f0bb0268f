/*
 * INTERIM stand-in for the project's own src/main/java/com/fenberix/android/privorio/ui/activity/setting/outbound/OutboundNumberEditActivity.java
 * (excluded until its bindings and wiring join), so that the main screen and the setting tab, which
 * open it, compile now. Delete this file when the real OutboundNumberEditActivity joins (javac then reports a
 * duplicate class).
 */
package com.fenberix.android.privorio.ui.activity.setting.outbound;

public final class OutboundNumberEditActivity extends androidx.appcompat.app.AppCompatActivity {
}
