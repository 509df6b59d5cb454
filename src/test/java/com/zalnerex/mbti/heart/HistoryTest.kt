/*
 * Tests of the result history. One case builds two results through the UI and checks the Me tab's
 * history list and reopening; the other drives HistoryManager and MbtiResultViewModel directly.
 * Both read state through the shared HistoryManager.instance, so the order of records in its list
 * is what most assertions check.
 */
package com.zalnerex.mbti.heart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.SettingsStore
import app.util.topic.HistoryManager
import com.zalnerex.mbti.heart.bean.HistoryResponse
import com.zalnerex.mbti.heart.bean.TopicResultResponse
import com.zalnerex.mbti.heart.viewmodel.state.MbtiResultViewModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /** Two results made by the app, listed newest first from the Me tab; tapping the older one opens it again. */
    @Test
    fun historyListsAndReopens() {
        val main = TestApp.launch()
        val mbtiSession = openResult(main, MBTI_TOPIC, R.id.action_mainfragment_to_mbtiResultFragment)
        // The type is taken from the stored record, so the later reopen check does not depend on
        // which answers produced it.
        val mbtiType = HistoryManager.instance.findBySessionId(mbtiSession)!!.resultResponse.resultType
        backToTabs(main)
        openResult(main, HOLLAND_TOPIC, R.id.action_mainfragment_to_professionResultFragment)
        backToTabs(main)
        TestApp.meTab(main)
        main.findViewById<View>(R.id.frag_me_history).performClick()
        val rows = { main.findViewById<RecyclerView>(R.id.frag_profession_rlv) }
        // Requires both the history destination and two rows before the titles are read.
        assertTrue(TestApp.idleUntil { TestApp.nav(main).currentDestination!!.id == R.id.historyFragment && rows()?.childCount == 2 })
        val titles = (0..1).map { rows().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_history_title).text.toString() }
        // Newest first, so the Holland result, made second, is row 0.
        assertEquals(listOf("霍兰德测试霍兰德职业兴趣测试", "MBTI测试16型人格测试（简版）"), titles)
        assertTrue(TestApp.texts(main).contains("已完成"))

        // Row 1 is the older MBTI result.
        rows().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(TestApp.idleUntil { main.findViewById<TextView>(R.id.result_user_type)?.text?.toString() == mbtiType })
        assertEquals(R.id.mbtiResultFragment, TestApp.nav(main).currentDestination!!.id)
        // Reopening does not add a record.
        assertEquals(2, HistoryManager.instance.historyList.list.size)
    }

    private fun record(session: String, type: String, state: Int = 1) =
        HistoryResponse(session, null, state, 1L, topic(MBTI_TOPIC), TopicResultResponse().apply { resultType = type })

    /**
     * Session ids in list order, the form most assertions compare.
     */
    private fun sessions() = HistoryManager.instance.historyList.list.map { it.topicSessionId }

    /** add puts new records first; replace drops the old copy and appends; find by session; clear and bad JSON give none. */
    @Test
    fun historyManagerRules() {
        val history = HistoryManager.instance
        listOf("a", "b", "c").forEach { history.addHistory(record(it, "INTJ")) }
        // Each add goes to the front, so adding a, b and c gives c, b, a.
        assertEquals(listOf("c", "b", "a"), sessions())
        history.replaceHistory(record("b", "INTJ", 2).apply { orderId = "o1" })
        // b is taken out of the middle and appended at the end.
        assertEquals(listOf("c", "a", "b"), sessions())
        assertEquals("o1", history.findBySessionId("b")!!.orderId)
        // The stored record is the replacement, with its order id and state 2.
        assertEquals(2, history.findBySessionId("b")!!.topicState)
        assertNull(history.findBySessionId("x"))
        history.replaceHistory(record("x", "ENFP"))
        // Replacing an unknown session simply appends it.
        assertEquals(listOf("c", "a", "b", "x"), sessions())

        // A result screen reuses the record of its session and makes a new one (state 1, first) for a new session.
        val item = topic(MBTI_TOPIC, "a")
        TestApp.startBucket() // the model fetches the VIP prices; the app's base URL is fixed by its first use
        val model = MbtiResultViewModel()
        // Session a already has a record, so its INTJ result is reused and the list stays at four.
        assertEquals("INTJ", model.getResultInfo(item).resultResponse.resultType)
        assertEquals(4, sessions().size)
        item.sessionId = "new"
        // A new session gets a fresh record with state 1, put in front, which makes five entries.
        assertEquals(1, model.getResultInfo(item).topicState)
        assertEquals(listOf("new", "c", "a", "b", "x"), sessions())

        history.clearHistory()
        assertTrue(sessions().isEmpty())
        // Broken JSON written straight into the settings store reads back as an empty history
        // rather than an error.
        SettingsStore.INSTANCE.putStringValue("topic_history", "all_list", "{broken")
        assertTrue(sessions().isEmpty())
        history.addHistory(record("d", "ISTJ"))
        // Adding after that starts from an empty list.
        assertEquals(listOf("d"), sessions())
    }
}
