/*
 * A single test that spans two launches of the app in one process. The first launch stores an MBTI
 * result record, answers the first question of a topic, turns the ad-mark toggle off, submits the
 * score dialog and then finishes. The second launch must not ask for consent again, must offer to
 * continue the topic at its second question, must keep the toggle off and the advice row hidden,
 * and must list exactly one history record with the first run's session. Whatever the first launch
 * writes to app storage is still there for the second, because both run inside the same test.
 */
package com.zalnerex.mbti.heart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.topic.HistoryManager
import com.zalnerex.mbti.heart.ui.view.ToggleButton
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** What one run stores (history, a topic's answers, consent and Me-tab settings) is read by the next start. */
@RunWith(RobolectricTestRunner::class)
class PersistenceTest {
    /**
     * ToggleButton keeps its state in a private field named "on", which has no getter here, so the
     * field is read by reflection.
     */
    private fun adMarkOn(main: android.app.Activity) = ToggleButton::class.java.getDeclaredField("on")
        .apply { isAccessible = true }.getBoolean(main.findViewById(R.id.app_mime_ad_mark_tips_tb))

    @Test
    fun secondStartReadsFirstRun() {
        var main = TestApp.launch()
        // openResult adds a history record keyed by the session it returns.
        val session = openResult(main, MBTI_TOPIC, R.id.action_mainfragment_to_mbtiResultFragment)
        backToTabs(main)
        // Position 1 of the character list; once an answer is picked the second question appears,
        // which shows the answer was taken.
        TestApp.openTopic(main, 1)
        TestApp.idleUntil { "约朋友出去玩" in TestApp.texts(main) }
        TestApp.click(main.window.decorView, "约朋友出去玩")
        TestApp.idleUntil { "学习新东西时，你更喜欢：" in TestApp.texts(main) }
        backToTabs(main)
        TestApp.meTab(main)
        assertTrue(adMarkOn(main))
        // One tap turns the toggle from on to off.
        main.findViewById<View>(R.id.app_mime_ad_mark_tips_tb).performClick()
        main.findViewById<View>(R.id.me_advice).performClick()
        TestApp.click(TestApp.dialog(), "提交")
        main.finish()

        main = TestApp.launch()
        // Every privacy dialog shown so far in this test is counted; the first launch showed one,
        // so a count of 1 means the second launch did not ask.
        val consentAsked = ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.voice_dialog_voice_privacy_remind_sure_tv) != null }
        assertEquals(1, consentAsked)
        TestApp.openTopic(main, 1)
        // Reopening the half-answered topic brings up a dialog that offers to continue.
        assertTrue(TestApp.idleUntil { "继续" in TestApp.texts(TestApp.dialog()) })
        TestApp.click(TestApp.dialog(), "继续")
        // Continuing lands on the second question, where the first run stopped.
        assertTrue(TestApp.idleUntil { "学习新东西时，你更喜欢：" in TestApp.texts(main) })
        backToTabs(main)
        TestApp.meTab(main)
        assertFalse(adMarkOn(main))
        assertFalse(main.findViewById<View>(R.id.me_advice).isShown)
        main.findViewById<View>(R.id.frag_me_history).performClick()
        // The history list has a single row, so the unfinished topic added no record.
        assertTrue(TestApp.idleUntil { main.findViewById<RecyclerView>(R.id.frag_profession_rlv)?.childCount == 1 })
        assertTrue("MBTI测试16型人格测试（简版）" in TestApp.texts(main))
        assertEquals(session, HistoryManager.instance.historyList.list.single().topicSessionId)
    }
}
