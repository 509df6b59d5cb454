/*
 * Robolectric tests of the start path: the test application class, SplashActivity with its privacy
 * dialog and optional consent dialog, then MainActivity. The first test ticks the box before
 * agreeing, so it goes straight on to MainActivity. It then checks the first tab's content, the
 * three visible bottom menu items and the pager page each one selects, and that a second splash
 * goes on without asking. The second test cancels, so the splash finishes and starts nothing, and
 * then agrees without the tick, which opens a ConsentDialog. Refusing there returns to the privacy
 * dialog, and accepting stores consent and starts MainActivity. GlobalMgr.isAgreed shows whether
 * consent has been stored.
 */
package com.zalnerex.mbti.heart

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.privacy.ConsentDialog
import app.privacy.PrivacyDialog
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.zalnerex.mbti.heart.mgr.GlobalMgr
import com.zalnerex.mbti.heart.test.MainApplication
import com.zalnerex.mbti.heart.ui.act.MainActivity
import com.zalnerex.mbti.heart.ui.act.SplashActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainApplication, SplashActivity, the privacy dialog, then MainActivity's three tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The safe calls give null when the splash started nothing, which several assertions expect.
     */
    private fun started(s: SplashActivity) = shadowOf(s).nextStartedActivity?.component?.className

    private fun PrivacyDialog.press(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun tickedAgreeOpensMainWithThreeTabs() {
        // The application that Robolectric created must be the test MainApplication, so its setup
        // applies to everything below.
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        // The bucket must be up before MainActivity, so that the first tab's topic list can load.
        TestApp.startBucket()
        val s = TestApp.splash()
        val d = ShadowDialog.getLatestDialog() as PrivacyDialog
        assertTrue(d.isShowing)
        assertNull(started(s))
        // The box is ticked first; with it ticked, agreeing goes straight on, while without it a
        // ConsentDialog appears, as the second test shows.
        d.press(R.id.voice_dialog_privacy_remind_user_iv)
        d.press(R.id.voice_dialog_voice_privacy_remind_sure_tv)
        assertFalse(d.isShowing)
        // Agreeing stores consent and finishes the splash.
        assertTrue(GlobalMgr.isAgreed() && s.isFinishing)
        val next = shadowOf(s).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // MainActivity is built from the intent the splash started, as the system would do.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertTrue(TestApp.idleUntil { TestApp.texts(main).contains("16型人格测试（简版）") })
        assertEquals(R.id.noteMainFragment, TestApp.nav(main).currentDestination!!.id)
        val bottom = main.findViewById<BottomNavigationViewEx>(R.id.mainBottom)
        val menu = bottom.menu
        // Only visible menu items are compared, so hidden items do not count.
        assertEquals(listOf("性格测试", "职业测试", "我的"),
            (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() })
        val pager = main.findViewById<ViewPager2>(R.id.mainViewpager)
        assertEquals(3, pager.adapter!!.itemCount)
        // The tabs are selected in reverse, ending on the first, so each step proves the pager
        // moved rather than stayed where it was.
        for ((page, id) in listOf(2 to R.id.menu_me, 1 to R.id.menu_profess, 0 to R.id.menu_character)) {
            bottom.selectedItemId = id
            assertEquals(page, pager.currentItem)
        }

        // Agreed once: the next start shows no dialog and goes straight on.
        val again = TestApp.splash()
        assertFalse(ShadowDialog.getLatestDialog() is PrivacyDialog)
        assertEquals(MainActivity::class.java.name, started(again))
    }

    @Test
    fun cancelClosesAppUntickedAgreeGoesThroughConsent() {
        val s = TestApp.splash()
        (ShadowDialog.getLatestDialog() as PrivacyDialog).press(R.id.voice_dialog_voice_privacy_remind_cancel_tv)
        assertTrue(s.isFinishing)
        assertFalse(GlobalMgr.isAgreed())
        assertNull(started(s))

        val s2 = TestApp.splash()
        val d = ShadowDialog.getLatestDialog() as PrivacyDialog
        d.press(R.id.voice_dialog_voice_privacy_remind_sure_tv)
        // Agreeing with the box unticked opens a ConsentDialog over the privacy dialog.
        val refuse = ShadowDialog.getLatestDialog() as ConsentDialog
        TestApp.click(TestApp.dialog(), "不同意")
        assertFalse(refuse.isShowing)
        // Refusing closes only the ConsentDialog; the privacy dialog stays up for another try.
        assertTrue(d.isShowing)
        assertFalse(GlobalMgr.isAgreed())
        assertNull(started(s2))

        d.press(R.id.voice_dialog_voice_privacy_remind_sure_tv)
        // Agreeing again opens a new ConsentDialog rather than showing the refused one again.
        assertNotSame(refuse, ShadowDialog.getLatestDialog() as ConsentDialog)
        TestApp.click(TestApp.dialog(), "同意")
        assertFalse(d.isShowing)
        // Accepting stores consent, closes the privacy dialog and lets the splash start
        // MainActivity.
        assertTrue(GlobalMgr.isAgreed())
        assertEquals(MainActivity::class.java.name, started(s2))
    }
}
