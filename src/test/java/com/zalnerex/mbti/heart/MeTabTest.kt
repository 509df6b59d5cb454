/*
 * Robolectric tests of the Me tab in MainActivity. TestApp.launch gets past the splash and privacy
 * dialog, and TestApp.meTab switches to the tab. Rows are then tapped, and the results are read
 * back through Robolectric shadows: the queue of started intents, the latest dialog and the latest
 * toast. meTabRows covers which rows are visible, where the history row sits, the pages the rows
 * open, the update check and the score dialog. revokeConsent covers withdrawing consent, after
 * which a new splash shows the privacy dialog again. Anything the app finishes later on the looper
 * is awaited with TestApp.idleUntil.
 */
package com.zalnerex.mbti.heart

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zalnerex.mbti.heart.ui.act.FeedBackActivity
import com.zalnerex.mbti.heart.ui.act.WebViewActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    /** Rows behind FeatureSwitch hidden; the pages open in WebViewActivity; update check; the score dialog's commit hides its row. */
    @Test
    fun meTabRows() {
        // launch starts the bucket server and agrees to the privacy dialog, so the returned
        // activity already shows its first tab.
        val main = TestApp.launch()
        TestApp.meTab(main)
        // isShown is true only when the view and every ancestor are visible and attached, so a row
        // hidden through its parent group also counts as not shown.
        val shown = { id: Int -> main.findViewById<View>(id).isShown }
        assertFalse(shown(R.id.app_check_error_vip_order) || shown(R.id.voice_mime_unregister_login))
        assertTrue(shown(R.id.voice_mime_cancel_privacy) && shown(R.id.me_advice))
        // The history row starts below the action bar, if there is one.
        val top = { v: View -> IntArray(2).also(v::getLocationInWindow)[1] }
        // takeIf drops a container that exists but is hidden, so the bound falls back to 0, the
        // same as when the layout has no action bar at all.
        val bar = main.findViewById<View>(androidx.appcompat.R.id.action_bar_container)?.takeIf { it.isShown }
        // For example, a bar whose top is at 0 with height 56 requires the history row to start at
        // 56 or lower.
        assertTrue(top(main.findViewById(R.id.frag_me_history)) >= (bar?.let { top(it) + it.height } ?: 0))

        // nextStartedActivity pops the application's queue of started intents, so each call
        // returns the next one, or null once the queue is empty.
        val started = { shadowOf(main.application).nextStartedActivity }
        main.findViewById<View>(R.id.app_mime_tab_feed_back).performClick()
        assertEquals(FeedBackActivity::class.java.name, started().component!!.className)
        for ((row, title, page) in listOf(Triple(R.id.app_mime_tab_user_privacy, "用户协议", "user_privacy.html"),
                Triple(R.id.app_mime_tab_app_privacy, "隐私政策", "app_privacy.html"),
                Triple(R.id.app_mime_ad_mark_tips, "程序化广告展示", "ad_mark_show_tips.html"))) {
            main.findViewById<View>(row).performClick()
            // The recorded intent is replayed into a real WebViewActivity, because the shadow only
            // records the start and never creates the activity.
            val web = Robolectric.buildActivity(WebViewActivity::class.java, started()).setup().get()
            assertEquals(title, web.findViewById<TextView>(R.id.voice_activity_web_title_iv).text.toString())
            val webView = web.findViewById<WebView>(R.id.voice_default_wb)
            // Only the end of the URL is compared, so the check holds whatever base the page is
            // loaded from.
            assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("/$page"))
        }

        main.findViewById<View>(R.id.voice_mime_tab_update).performClick()
        // The progress dialog must already be up straight after the click, before the looper has
        // run the check.
        assertTrue(TestApp.texts(TestApp.dialog()).contains("正在检查最新版本..."))
        // idleUntil runs the looper so that the check's result can post its toast; it returns
        // false after 100 rounds rather than throwing.
        assertTrue(TestApp.idleUntil { TestApp.toast() == "当前已经是最新版本了哦~" })
        // getLatestDialog still returns the dismissed progress dialog, so isShowing being false
        // proves it was closed once the check finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        main.findViewById<View>(R.id.me_advice).performClick()
        // The dialog's button is found by its exact visible text; click throws if no shown
        // TextView matches.
        TestApp.click(TestApp.dialog(), "提交")
        // The rows are hidden only after the submit has been handled, so this polls; the divider
        // under the row must disappear too.
        assertTrue(TestApp.idleUntil { !shown(R.id.me_advice) && !shown(R.id.me_advice_line) })
    }

    /** Revoking consent (channel xiaomi) closes the app; the next start asks for consent again. */
    @Test
    fun revokeConsent() {
        val main = TestApp.launch()
        TestApp.meTab(main)
        main.findViewById<View>(R.id.voice_mime_cancel_privacy).performClick()
        TestApp.click(TestApp.dialog(), "确定")
        // isFinishing is set once finish() has been called, so the app closes as soon as the
        // confirmation is given.
        assertTrue(main.isFinishing)
        // A fresh splash reads the stored consent again; because it was cleared, the privacy
        // dialog must reappear.
        TestApp.splash()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The agree button's id confirms that the latest dialog is the privacy dialog and not some
        // other dialog.
        assertNotNull(TestApp.dialog().findViewById(R.id.voice_dialog_voice_privacy_remind_sure_tv))
    }
}
