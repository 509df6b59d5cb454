/*
 * Drives the feedback screen end to end. It opens the screen from the Me tab through the started
 * intent, checks the refusals and then a valid submit. Reports are counted through the log lines
 * that Robolectric's ShadowLog records.
 */
package com.zalnerex.mbti.heart

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zalnerex.mbti.heart.ui.act.FeedBackActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The feedback screen from the Me tab: empty or blank text is refused; a text is reported and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun feedback() {
        val main = TestApp.launch()
        TestApp.meTab(main)
        main.findViewById<View>(R.id.app_mime_tab_feed_back).performClick()
        val intent = shadowOf(main.application).nextStartedActivity
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup().get()
        val text = feedback.findViewById<EditText>(R.id.feed_back_fb_text)
        val commit = feedback.findViewById<View>(R.id.feed_back_btn_commit)
        // Counts the log lines under that tag whose message starts with the commit event, so a
        // repeated report would show.
        val reports = { ShadowLog.getLogsForTag("TCAgent").count { it.msg.startsWith("event feed_back_commit") } }

        for (blank in listOf("", "   ")) {
            text.setText(blank)
            commit.performClick()
            assertEquals("请输入您的反馈内容", TestApp.toast())
        }
        // Four seconds of main-looper time let any delayed report or finish run before the test
        // asserts that none happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, reports())
        assertFalse(feedback.isFinishing)

        text.setText(" 题目太少了 ")
        commit.performClick()
        // The text was padded with spaces, and the report carries it trimmed.
        assertTrue(ShadowLog.getLogsForTag("TCAgent").last().msg.endsWith("params={content=题目太少了}"))
        assertTrue(TestApp.idleUntil { feedback.isFinishing })
        assertEquals("反馈成功", TestApp.toast())
        // Exactly one report, so the refused attempts added none.
        assertEquals(1, reports())
    }
}
