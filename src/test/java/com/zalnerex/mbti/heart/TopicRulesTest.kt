/*
 * Pins the rules under the topic detail screen, partly on TopicRecorder, TimeFormatter and
 * TaskScheduler directly and partly through the UI. The UI tests write the recorder before opening
 * a topic, so the continue or restart dialog starts from known answers. The submit test builds its
 * own TopicItemResponse to choose the type id. The scheduler test advances Robolectric's paused
 * main looper by exact amounts to count ticks.
 */
package com.zalnerex.mbti.heart

import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import app.util.TaskScheduler
import app.util.TimeFormatter
import app.util.TimedStep
import app.util.topic.TopicRecorder
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.ui.act.MainActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rules the topic detail rests on: records, continue/restart, jump, submit by type, time, countdown. */
@RunWith(RobolectricTestRunner::class)
class TopicRulesTest {
    private fun shows(main: MainActivity, text: String) =
        assertTrue(text, TestApp.idleUntil { text in TestApp.texts(main) })

    private fun answer(text: String) {
        assertTrue(text, TestApp.idleUntil { text in TestApp.texts(TestApp.dialog()) })
        TestApp.click(TestApp.dialog(), text)
    }

    private fun selected(main: MainActivity, option: String) =
        (TestApp.find(main.window.decorView, option) as TextView).currentTextColor == Color.WHITE

    @Test
    fun recorderKeepsEachTopicUntilReset() {
        TopicRecorder.setRecordPosition(1, 3)
        // The arguments are topic, question index and option: question 0 of topic 1 gets option 1.
        TopicRecorder.saveSelectedOption(1, 0, 1)
        TopicRecorder.addUseTime(1, 5)
        TopicRecorder.addUseTime(1, 2)
        assertEquals(3, TopicRecorder.getRecordPosition(1))
        assertEquals(1, TopicRecorder.getSelectedOption(1, 0))
        // Unsaved answers read -1, and a topic never written reads position 0, as topic 2 shows.
        assertEquals(-1, TopicRecorder.getSelectedOption(1, 1))
        assertEquals(7, TopicRecorder.getUseTime(1))
        assertEquals(0, TopicRecorder.getRecordPosition(2))
        assertEquals(-1, TopicRecorder.getSelectedOption(2, 0))
        TopicRecorder.resetTopic(1)
        assertEquals(0, TopicRecorder.getRecordPosition(1))
        assertEquals(-1, TopicRecorder.getSelectedOption(1, 0))
        assertEquals(0, TopicRecorder.getUseTime(1))
    }

    @Test
    fun continueRestoresAnswersJumpKeepsFurthestRestartClears() {
        val main = TestApp.launch()
        val root = main.window.decorView
        // Known state before opening: furthest index 2, question 0 answered with option 1,
        // question 1 with option 0, and use time 65.
        TopicRecorder.setRecordPosition(1, 2)
        TopicRecorder.saveSelectedOption(1, 0, 1)
        TopicRecorder.saveSelectedOption(1, 1, 0)
        TopicRecorder.addUseTime(1, 65)
        TestApp.openTopic(main, 0)
        answer("继续")
        shows(main, "做决定时，你更看重：")
        // 65 shows as 01:05, one minute five seconds, so use time counts seconds.
        assertTrue(TestApp.texts(main).contains("01:05"))
        TestApp.click(root, "上一题")
        shows(main, "你更相信：")
        assertTrue(selected(main, "亲眼看到的事实") && !selected(main, "自己的直觉和灵感"))
        TestApp.click(root, "上一题")
        shows(main, "在聚会上，你通常会：")
        assertTrue(selected(main, "和熟悉的人待在一起"))
        TestApp.click(root, "上一题")
        assertEquals("当前是第一题哦~", TestApp.toast())
        // Answering behind the furthest question keeps the furthest position.
        TestApp.click(root, "主动认识新朋友")
        shows(main, "你更相信：")
        assertEquals(0, TopicRecorder.getSelectedOption(1, 0))
        assertEquals(2, TopicRecorder.getRecordPosition(1))
        TestApp.click(root, "跳到最后答题处")
        shows(main, "做决定时，你更看重：")
        assertNull(TestApp.find(root, "跳到最后答题处"))

        TestApp.nav(main).navigateUp()
        assertTrue(TestApp.idleUntil { "MBTI职业性格测试" in TestApp.texts(main) })
        TestApp.openTopic(main, 0)
        answer("重新测试")
        shows(main, "在聚会上，你通常会：")
        assertTrue(TestApp.texts(main).contains("00:00"))
        assertFalse(selected(main, "主动认识新朋友") || selected(main, "和熟悉的人待在一起"))
        assertEquals(0, TopicRecorder.getRecordPosition(1))
        assertEquals(-1, TopicRecorder.getSelectedOption(1, 0))
    }

    /** 101 is in TopicDetailTest; 201 opens the Holland result, any other type only shows a tip. */
    @Test
    fun submitOpensResultByTypeId() {
        val main = TestApp.launch()
        val nav = TestApp.nav(main)
        // Type 201 must reach the Holland result; type 7 has no result and must end on
        // noteMainFragment.
        for ((type, destination) in listOf(201 to R.id.professionResultFragment, 7 to R.id.noteMainFragment)) {
            // Position 3 is the last of the four questions, so continuing opens the question whose
            // answer brings up the submit dialog.
            TopicRecorder.setRecordPosition(1, 3)
            // Id 1 makes this item share the record set just above.
            val item = TopicItemResponse().apply { id = 1; typeId = type }
            nav.navigate(R.id.action_mainfragment_to_topicDetailFragment, bundleOf("data" to item))
            answer("继续")
            shows(main, "你更喜欢的生活方式是：")
            TestApp.click(main.window.decorView, "随机应变、保持开放")
            answer("提交并查看结果")
            assertEquals(destination, nav.currentDestination!!.id)
            assertEquals(0, TopicRecorder.getRecordPosition(1))
            // Only the Holland result is left before the next round; type 7 already ends on
            // noteMainFragment.
            if (type == 201) nav.navigateUp()
        }
        assertEquals("暂不支持该答题类型，请升级app后再试", TestApp.toast())
    }

    @Test
    fun timeFormatter() {
        val f = TimeFormatter.instance
        assertEquals("00:00", f.formatDuration(0))
        assertEquals("00:59", f.formatDuration(59_999))
        assertEquals("01:05", f.formatDuration(65_000))
        assertEquals("01:00:00", f.formatDuration(3_600_000))
        // From one hour an hour field appears: 3_725_000 ms is 3725 s, which is 1 h 2 min 5 s.
        assertEquals("01:02:05", f.formatDuration(3_725_000))
        assertEquals("100:00:00", f.formatDuration(360_000_000))
    }

    @Test
    fun taskSchedulerCountsDownThenRunsOnce() {
        val updates = mutableListOf<Long>()
        var runs = 0
        // Counts down from start in 1000 ms steps; update records each remaining time, and run
        // counts completions.
        fun step(type: Int, start: Long) = object : TimedStep(type, start, 1000) {
            override fun run() { runs++ }
            override fun update(changeTime: Long) { updates += changeTime }
        }
        val scheduler = TaskScheduler.getInstance()
        // idleFor moves the paused main looper's clock and runs whatever is due, so tick times are
        // checked to the millisecond.
        val looper = shadowOf(Looper.getMainLooper())
        scheduler.scheduleTask(step(7, 3000))
        // There is no tick before a full interval: nothing at 999 ms, then 3000 - 1000 = 2000 at
        // 1000 ms.
        looper.idleFor(Duration.ofMillis(999))
        assertTrue(updates.isEmpty())
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf(2000L), updates)
        looper.idleFor(Duration.ofSeconds(5))
        // One more tick reports 1000; then run is called once, there is no update for 0, and
        // nothing follows.
        assertEquals(listOf(2000L, 1000L), updates)
        assertEquals(1, runs)

        // A cancelled countdown neither ticks nor runs.
        scheduler.scheduleTask(step(8, 5000))
        looper.idleFor(Duration.ofMillis(1000))
        // Cancelled after its first tick (5000 - 1000 = 4000), type 8 neither ticks again nor
        // runs.
        scheduler.cancelTask(8)
        looper.idleFor(Duration.ofSeconds(6))
        assertEquals(listOf(2000L, 1000L, 4000L), updates)
        assertEquals(1, runs)

        // Rescheduling a type while its tick is pending keeps one chain: one tick a second, one run.
        scheduler.scheduleTask(step(9, 3000))
        looper.idleFor(Duration.ofMillis(500))
        // A second schedule of type 9 at 500 ms must leave a single chain: one 2000, 1000 pair and
        // one run.
        scheduler.scheduleTask(step(9, 3000))
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(listOf(2000L, 1000L, 4000L, 2000L, 1000L), updates)
        assertEquals(2, runs)
    }
}
