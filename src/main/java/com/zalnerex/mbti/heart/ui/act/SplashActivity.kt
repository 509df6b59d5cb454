/*
 * Runs the launch flow. A launch into an existing task just closes. Otherwise the privacy dialog
 * must be accepted first, and cancelling closes this page. Then the main screen opens. The
 * navigated flag makes MainActivity start only once, even though startCountdown calls
 * navigateToMain at once and again when its 7-second timer ends.
 */
package com.zalnerex.mbti.heart.ui.act

import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import app.privacy.PrivacyDialog
import app.util.Analytics
import app.util.AppUtils
import app.util.FeatureSwitch
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.mgr.GlobalMgr

class SplashActivity : AppCompatActivity() {

    private var navigated: Boolean = false
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // isTaskRoot is false when this activity is launched on top of an existing task, so this
        // copy closes instead of showing the splash again.
        if (!isTaskRoot) {
            finish()
            return
        }

        //隐私政策弹框
        if (!GlobalMgr.isAgreed()) {
            PrivacyDialog.launcher.show(this, object : PrivacyDialog.ActionListener {
                override fun onConfirm() {
                    // Agreement is saved and post-agreement setup runs before navigation, so the
                    // next launch skips the dialog.
                    GlobalMgr.saveAgreed()
                    GlobalMgr.initAfterAgreed()
                    proceedAfterSplash()
                }

                override fun onCancel() {
                    finish()
                }
            })
        } else {
            proceedAfterSplash()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onFinish cannot call navigateToMain after the page is destroyed.
        countDownTimer?.cancel()
    }

    private fun proceedAfterSplash() {
        if (FeatureSwitch.instance.isEnabled()) {
            navigateToMain()
            return
        }
        startCountdown()
        // After 3000 ms the runnable only records a splash page view. As a nested object it holds
        // no reference to the activity.
        GlobalMgr.mainHandler().postDelayed(ShowSplashPageRunnable, 3000)
    }

    private object ShowSplashPageRunnable : Runnable {
        override fun run() {
            Analytics.trackEvent("page_show", "splash")
        }
    }

    private fun navigateToMain() {
        if (navigated) return
        navigated = true
        AppUtils.launchActivity(MainActivity::class.java)
        finish()
    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(7000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                navigateToMain()
            }
        }
        countDownTimer?.start()
        navigateToMain()
    }

}
