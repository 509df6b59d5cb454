/*
 * Drives the first MBTI list item through its four questions: answer, step back, jump forward,
 * leave and resume, then submit. Before each click the test asserts that idleUntil finds the
 * awaited question text, so every click lands on that question's screen. TopicRecorder's record
 * for topic 1 ties what is shown to the stored furthest position, which must be 0 again once the
 * result screen opens.
 */
package com.zalnerex.mbti.heart

import android.widget.ProgressBar
import app.util.topic.TopicRecorder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A topic answered from the MBTI tab through to its result screen. */
@RunWith(RobolectricTestRunner::class)
class TopicDetailTest {
    @Test
    fun answerTopicToMbtiResult() {
        val main = TestApp.launch()
        val root = main.window.decorView
        fun shows(text: String) = assertTrue(text, TestApp.idleUntil { text in TestApp.texts(main) })
        TestApp.openTopic(main, 0)
        shows("在聚会上，你通常会：")
        assertTrue(TestApp.texts(main).containsAll(listOf("主动认识新朋友", "和熟悉的人待在一起", "1", "/4题", "00:00")))
        // Progress is a percentage of the four questions: question 1 gives 25, and question 2
        // gives 50 below.
        assertEquals(25, main.findViewById<ProgressBar>(R.id.topic_detail_pb).progress)
        // The row beside the progress bar reads "1/4题" with one slash, then the timer.
        val row = main.findViewById<ProgressBar>(R.id.topic_detail_pb).parent as android.view.ViewGroup
        assertEquals(listOf("1", "/4题", "00:00"), TestApp.texts(row))
        // The timer must reach 00:02 with no answer given.
        shows("00:02")

        TestApp.click(root, "主动认识新朋友")
        shows("你更相信：")
        assertEquals(50, main.findViewById<ProgressBar>(R.id.topic_detail_pb).progress)
        TestApp.click(root, "亲眼看到的事实")
        shows("做决定时，你更看重：")
        // Two answers have been made, so the furthest position is index 2, the third question.
        assertEquals(2, TopicRecorder.getRecordPosition(1))
        // The jump button is hidden on the furthest question and appears once the view is behind
        // it.
        assertNull(TestApp.find(root, "跳到最后答题处"))
        TestApp.click(root, "上一题")
        shows("你更相信：")
        TestApp.click(root, "跳到最后答题处")
        shows("做决定时，你更看重：")

        // Leaving and coming back asks whether to continue.
        TestApp.nav(main).navigateUp()
        assertTrue(TestApp.idleUntil { "MBTI职业性格测试" in TestApp.texts(main) })
        TestApp.openTopic(main, 0)
        // With stored position 2, reopening the topic asks first; continuing shows current count
        // 3, which is index 2 plus one.
        assertTrue(TestApp.idleUntil { "继续" in TestApp.texts(TestApp.dialog()) })
        TestApp.click(TestApp.dialog(), "继续")
        shows("做决定时，你更看重：")
        assertEquals("3", main.findViewById<android.widget.TextView>(R.id.topic_detail_current_count).text)
        TestApp.click(root, "逻辑和公平")
        shows("你更喜欢的生活方式是：")
        TestApp.click(root, "提前计划、按部就班")
        assertTrue(TestApp.idleUntil { "是否提交测试？" in TestApp.texts(TestApp.dialog()) })
        TestApp.click(TestApp.dialog(), "提交并查看结果")
        // This topic's type, 101, submits to the MBTI result, and submitting resets the stored
        // position.
        assertEquals(R.id.mbtiResultFragment, TestApp.nav(main).currentDestination!!.id)
        assertEquals(0, TopicRecorder.getRecordPosition(1))
    }
}
