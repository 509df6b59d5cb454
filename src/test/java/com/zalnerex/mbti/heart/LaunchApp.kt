package com.zalnerex.mbti.heart

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnerex.mbti.heart.ui.act.MainActivity
import com.zalnerex.mbti.heart.ui.act.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The README's start command: runs the app from its launcher intent and prints what the screens show. */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun start() {
        System.setProperty("bucket.url", bucket.BucketServer.start(0))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.zalnerex.mbti.heart", SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        println("== Splash, privacy dialog: " + texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.voice_dialog_privacy_remind_user_iv).performClick()
        dialog.findViewById<View>(R.id.voice_dialog_voice_privacy_remind_sure_tv).performClick()
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitForData(main.window.decorView)
        println("== MainActivity: " + texts(main.window.decorView))
        bucket.BucketServer.stop()
    }

    private fun waitForData(root: View) {
        for (i in 0 until 50) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (texts(root).size > 8) return
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
