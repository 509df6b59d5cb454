package com.zalnerex.mbti.heart

import android.content.Intent
import android.view.View
import com.zalnerex.mbti.heart.ui.act.MainActivity
import com.zalnerex.mbti.heart.ui.act.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The README's start command (not a test): runs the app from its launcher intent and prints the screens. */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun start() {
        TestApp.startBucket()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.zalnerex.mbti.heart", SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        println("== Splash, privacy dialog: " + TestApp.texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.voice_dialog_privacy_remind_user_iv).performClick()
        dialog.findViewById<View>(R.id.voice_dialog_voice_privacy_remind_sure_tv).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        TestApp.idleUntil { TestApp.texts(main).contains("开始测试") }
        println("== MainActivity, first tab: " + TestApp.texts(main))
        TestApp.stopBucket()
    }
}
