/*
 * Checks the two list tabs against topics served by the local bucket. Each tab must show its
 * titles at launch, show them again after a pull to refresh with exactly that many items, and open
 * its first item on the first question. tab runs that sequence and calls refresh. The failure test
 * reuses refresh after stopping the bucket and reads the view model's last posted state.
 */
package com.zalnerex.mbti.heart

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.zalnerex.mbti.heart.ui.act.MainActivity
import com.zalnerex.mbti.heart.ui.frag.MbtiTestFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The MBTI and Holland tabs load their topics from the bucket, refresh, open the detail. */
@RunWith(RobolectricTestRunner::class)
class TopicListTest {
    /** Pull to refresh: the shown list is dropped, the layout's refresh listener runs, the spinner stops. */
    private fun refresh(main: MainActivity, srlId: Int, rlvId: Int): RecyclerView {
        val srl = main.findViewById<SwipeRefreshLayout>(srlId)
        val rlv = main.findViewById<RecyclerView>(rlvId)
        // Dropping the adapter first means the adapter read afterwards was set by this refresh.
        rlv.adapter = null
        // Setting isRefreshing from code does not call the listener, so the test calls it itself;
        // the wait below then proves the app stopped the spinner.
        srl.isRefreshing = true
        // Reads the library's private mListener field; if that field is renamed, getDeclaredField
        // throws NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(TestApp.idleUntil { !srl.isRefreshing })
        return rlv
    }

    private fun tab(main: MainActivity, srlId: Int, rlvId: Int, names: List<String>, question: String) {
        assertTrue(TestApp.idleUntil { TestApp.texts(main).containsAll(names) })
        val rlv = refresh(main, srlId, rlvId)
        // There must be exactly as many items as titles: 2 on the MBTI tab and 1 on the Holland
        // tab, so a refresh that appended to the earlier list fails here.
        assertEquals(names.size, rlv.adapter!!.itemCount)
        assertTrue(TestApp.idleUntil { TestApp.texts(main).containsAll(names) })
        TestApp.openTopic(main, 0, rlvId)
        assertEquals(R.id.topicDetailFragment, TestApp.nav(main).currentDestination!!.id)
        assertTrue(TestApp.idleUntil { question in TestApp.texts(main) })
    }

    @Test
    fun mbtiTab() = tab(TestApp.launch(), R.id.character_srl, R.id.frag_character_rlv,
        listOf("16型人格测试（简版）", "MBTI职业性格测试"), "在聚会上，你通常会：")

    @Test
    fun hollandTab() {
        val main = TestApp.launch()
        main.findViewById<BottomNavigationViewEx>(R.id.mainBottom).selectedItemId = R.id.menu_profess
        tab(main, R.id.profession_srl, R.id.frag_profession_rlv, listOf("霍兰德职业兴趣测试"), "我喜欢动手修理或组装东西。")
    }

    /** ResponseData's error path: with the bucket down the view model posts a failed, empty load. */
    @Test
    fun bucketDownPostsFailedResponse() {
        val main = TestApp.launch()
        // single() fails unless the host's first child holds exactly one MbtiTestFragment.
        val host = main.supportFragmentManager.findFragmentById(R.id.host_fragment)!!.childFragmentManager.fragments[0]
        val frag = host.childFragmentManager.fragments.filterIsInstance<MbtiTestFragment>().single()
        // The bucket is stopped inside try so that finally restarts it even after a failed
        // assertion.
        TestApp.stopBucket()
        try {
            val rlv = refresh(main, R.id.character_srl, R.id.frag_character_rlv)
            val state = frag.getViewModel().topicItems.value!!
            assertFalse(state.isSuccess)
            assertTrue(state.errorMsg.isNotEmpty() && state.isRefresh && state.listData.isEmpty())
            // A new, empty adapter is still set after the failed refresh.
            assertEquals(0, rlv.adapter!!.itemCount)
            assertFalse("16型人格测试（简版）" in TestApp.texts(main))
        } finally {
            TestApp.startBucket()
        }
    }
}
