package app.splash

import android.content.Intent
import com.fenberix.android.privorio.ui.activity.main.MainActivity
import com.fenberix.android.privorio.ui.activity.splash.SplashViewActivity
import kotlinx.coroutines.delay

/**
 * Waits 400 ms, then opens MainActivity with the splash screen's own intent and closes the splash screen.
 */
suspend fun redirectToMain(activity: SplashViewActivity){
    delay(400)
    //Intent args might contain some data, need to keep them.
    activity.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    activity.intent.setClass(activity, MainActivity::class.java)

    activity.startActivity(activity.intent)
    activity.finish()
}
