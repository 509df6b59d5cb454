/*
 * Helpers and tests for the MBTI and Holland result screens. Top-level functions build a
 * TopicItemResponse from JSON with a session id, open a result screen with it as
 * TopicDetailFragment would, and return to the tabs. Each test compares the screen with the
 * history record made for that session and with the JSON that the bucket server serves at the
 * bucket.url property. checkUnlockedAndSave covers the hidden pay view, the price and saving a
 * screenshot through MediaStore with denied, failing and working storage. The other tests cover a
 * failed detail fetch and the locked and unlocked branches of each result view.
 */
package com.zalnerex.mbti.heart

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.view.View
import android.widget.TextView
import app.util.Listener
import app.util.topic.HistoryManager
import app.util.topic.MbtiTopics
import app.util.topic.ProfessionTopics
import com.google.gson.Gson
import com.zalnerex.mbti.heart.bean.*
import com.zalnerex.mbti.heart.global.TopicType
import com.zalnerex.mbti.heart.ui.view.*
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.net.URL

const val MBTI_TOPIC = """{"id":1,"name":"16型人格测试（简版）","type_name":"MBTI","type_id":101,"question_number":4}"""
const val HOLLAND_TOPIC = """{"id":3,"name":"霍兰德职业兴趣测试","type_name":"霍兰德","type_id":201,"question_number":6}"""

/**
 * randomId runs on each call without a session argument, so every topic gets its own session
 * unless one is given.
 */
fun topic(json: String, session: String = MbtiTopics.companion.randomId()): TopicItemResponse =
    Gson().fromJson(json, TopicItemResponse::class.java).apply { sessionId = session }

/** Opens a result screen as TopicDetailFragment does after submit: the topic with a fresh session id under "data". */
fun openResult(main: Activity, json: String, action: Int): String {
    val item = topic(json)
    TestApp.nav(main).navigate(action, Bundle().apply { putSerializable("data", item) })
    // The type text is set only after the result and its details are bound, so a non-empty text
    // means the screen has loaded.
    TestApp.idleUntil { main.findViewById<TextView>(R.id.result_user_type)?.text?.isNotEmpty() == true }
    return item.sessionId
}

/** Up to the tabs, waiting until the topic list is shown again. */
fun backToTabs(main: Activity) {
    TestApp.nav(main).navigateUp()
    // The character list is shown only once the tab page is back in front.
    TestApp.idleUntil { main.findViewById<View>(R.id.frag_character_rlv)?.isShown == true }
}

@RunWith(RobolectricTestRunner::class)
class ResultTest {
    private lateinit var main: Activity
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun shown(id: Int) = main.findViewById<View>(id).isShown
    /**
     * The file is fetched with a blocking read from the URL that startBucket published in the
     * system property.
     */
    private fun bucket(path: String) = JSONObject(URL(System.getProperty("bucket.url") + path).readText())
    /**
     * The lookup runs on any view rather than on main, which the views built outside the activity
     * layout need.
     */
    private fun View.vis(id: Int) = findViewById<View>(id).visibility

    /** The record is state 1 (locked) but FeatureSwitch is on: shown unlocked, pay parts hidden; saving asks for storage first. */
    private fun checkUnlockedAndSave(session: String, payView: Int, price: String) {
        assertEquals(1, HistoryManager.instance.findBySessionId(session)!!.topicState)
        assertFalse(shown(payView))
        // The price is filled in after loading, so it is polled.
        assertTrue(TestApp.idleUntil { text(R.id.topic_pay_count) == price })
        val shot = main.findViewById<View>(R.id.result_screen_shot)
        val resolver = shadowOf(main.contentResolver)
        shot.performClick()
        // The first tap comes before storage is granted: only a toast, and nothing is inserted
        // into MediaStore.
        assertEquals("请先授权存储权限", TestApp.toast())
        assertTrue(resolver.insertStatements.isEmpty())
        // Storage granted but full: the saving dialog closes and the failure is told.
        TestApp.fullAlbum(main)
        shot.performClick()
        // The saving dialog shows only its progress text.
        assertEquals(listOf("正在保存...."), TestApp.texts(TestApp.dialog()))
        assertTrue(TestApp.idleUntil { TestApp.toast() == "结果保存失败" })
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The next entry gets id 2; its bytes go to this stream.
        val album = ByteArrayOutputStream()
        // A stream registered under this URI receives whatever the app writes to that entry, so
        // the saved image can be decoded below.
        resolver.registerOutputStream(Uri.withAppendedPath(EXTERNAL_CONTENT_URI, "2"), album)
        shot.performClick()
        assertTrue(TestApp.idleUntil { TestApp.toast() == "结果保存到相册成功" })
        // Two inserts are made, the failed one and the one that worked; the tap without permission
        // added none.
        assertEquals(listOf(EXTERNAL_CONTENT_URI, EXTERNAL_CONTENT_URI), resolver.insertStatements.map { it.uri })
        // The page's background reaches the album: a pixel at the right edge, where no text lies, is white, not black.
        val image = android.graphics.BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size())
        // The pixel is two from the right edge at mid height; a red channel above 200 means it is
        // light, while a page drawn without its background would read 0.
        assertTrue(android.graphics.Color.red(image.getPixel(image.width - 2, image.height / 2)) > 200)
    }

    @Test
    fun mbtiResult() {
        main = TestApp.launch()
        val session = openResult(main, MBTI_TOPIC, R.id.action_mainfragment_to_mbtiResultFragment)
        val record = HistoryManager.instance.historyList.list.single()
        assertEquals(session, record.topicSessionId)
        // The record's result type picks both the text the screen must show and the bucket file
        // that holds its details.
        val type = record.resultResponse.resultType
        val detail = bucket("/mbti/$type.json")
        assertEquals(type, text(R.id.result_user_type))
        assertEquals(detail.getString("type_desc"), text(R.id.result_user_type_desc_tv))
        assertEquals(detail.getJSONObject("score_response").getInt("neixiang").toString(), text(R.id.score_neixiang))
        // The temperament line must end in one of the four two-letter groups.
        assertTrue(text(R.id.qizhi_result).matches(Regex("您的气质类型为(SJ|NF|SP|NT)")))
        assertEquals(detail.getString("suitable_job"), text(R.id.suitable_job_tv))
        assertTrue(shown(R.id.radarView) && shown(R.id.suitable_job_tv))
        assertFalse(shown(R.id.mbti_unlock_radar) || shown(R.id.mbti_topic_guide_view))
        checkUnlockedAndSave(session, R.id.topic_mbti_pay_view, "9.9")
    }

    @Test
    fun hollandResult() {
        main = TestApp.launch()
        val session = openResult(main, HOLLAND_TOPIC, R.id.action_mainfragment_to_professionResultFragment)
        val record = HistoryManager.instance.findBySessionId(session)!!
        val type = record.resultResponse.resultType
        // The type_id 201 from HOLLAND_TOPIC is kept on the record.
        assertEquals(201, record.itemResponse.typeId)
        assertEquals(type, text(R.id.result_user_type))
        // The description comes from the TopicType enum, not from the bucket.
        assertEquals(TopicType.valueOf(type).description(), text(R.id.result_user_type_desc_tv))
        // Scores come from the code's letters: the first scores 30.
        val scores = listOf(R.id.score_xianshi, R.id.score_yanjiu, R.id.score_yishu, R.id.score_shehui,
            R.id.score_qiye, R.id.score_chuantong)
        // For example, type "ASE" starts with 'A', which is at index 2 of "RIASEC", so score_yishu
        // must read "30".
        assertEquals("30", text(scores["RIASEC".indexOf(type[0])]))
        // Tied top scores are each highlighted (white): an unknown type falls back to ISTJ, 0 everywhere.
        val tied = ProfessionResultScoreView(main, null)
            .apply { bindResult(ProfessionTopics.companion.findProfessionType("?"), true, Listener {}) }
        // filter keeps the list order, so the comparison also checks which three rows are white.
        assertEquals(scores.take(3), scores.filter { tied.findViewById<TextView>(it).currentTextColor == Color.WHITE })
        // Common jobs are read from the Holland bucket file named by the type's first letter.
        assertEquals(bucket("/holland/${type[0]}.json").getString("common_job"), text(R.id.common_job_tv))
        assertTrue(shown(R.id.profession_type_i) && shown(R.id.common_job_tv))
        assertFalse(shown(R.id.profession_unlock_radar) || shown(R.id.profession_topic_guide_view))
        checkUnlockedAndSave(session, R.id.topic_pay_view, "15.9")
    }

    /** The type details cannot be fetched: the record is kept, the screen goes back to the tabs. */
    @Test
    fun detailFetchFailureLeaves() {
        main = TestApp.launch()
        // The bucket goes down before navigating, so the detail fetch fails; finally starts it
        // again on the same port, which later tests and the app's stored base URL both rely on.
        TestApp.stopBucket()
        try {
            TestApp.nav(main).navigate(R.id.action_mainfragment_to_mbtiResultFragment,
                Bundle().apply { putSerializable("data", topic(MBTI_TOPIC, "s1")) })
            // The failure sends the navigation back to the main fragment, which is polled for.
            assertTrue(TestApp.idleUntil { TestApp.nav(main).currentDestination!!.id == R.id.noteMainFragment })
            assertEquals("未查询到该测试结果", TestApp.toast())
            // The record is made before the fetch, so it remains after the failure.
            assertNotNull(HistoryManager.instance.findBySessionId("s1"))
        } finally {
            TestApp.startBucket()
        }
    }

    /** Each result view's locked branch, its unlock tap, and unlocking in place; TopicPayView hides under FeatureSwitch. */
    @Test
    fun unlockBranches() {
        main = TestApp.launch()
        var taps = 0
        val tap = Listener { taps++ }
        // The JSON holds only the fields that the views read.
        val mbti = Gson().fromJson("""{"type":"INTJ","score_response":{"neixiang":9}}""", TopicMbtiTypeResponse::class.java)
        val holland = Gson().fromJson("""{"type":"A"}""", ProfessionTypeResponse::class.java)
        // (view bound locked, overlay, content hidden while locked, unlock)
        val cases = listOf(
            MbtiResultScoreView(main, null).apply { bindTypeResponse(mbti, false, tap) }
                .let { Triple(it, R.id.mbti_unlock_radar, R.id.mbti_unlock_radar) to { it.updateUnlockVisibility(true) } },
            MbtiResultUserAnalyticsView(main, null).apply { showResult(mbti, false, tap) }
                .let { Triple(it, R.id.mbti_unlock_user_analytics, R.id.suitable_job_root) to { it.updateUnlockState(true) } },
            ProfessionResultScoreView(main, null).apply { bindResult(TopicType.ASE, false, tap) }
                .let { Triple(it, R.id.profession_unlock_radar, R.id.profession_type_i) to { it.setUnlocked(true) } },
            ProfessionResultUserAnalyticsView(main, null).apply { bindData(holland, false, tap) }
                .let { Triple(it, R.id.profession_unlock_user_analytics, R.id.profession_user_content1) to { it.updateUnlockState(true) } })
        // For MbtiResultScoreView the overlay and the content share one id, so the content checks
        // are skipped for it.
        for ((c, unlock) in cases) {
            val (view, overlay, content) = c
            assertEquals(View.VISIBLE, view.vis(overlay))
            if (content != overlay) assertEquals(View.GONE, view.vis(content))
            // Tapping the overlay calls the listener passed at bind time, once per view, which
            // gives the 4 taps counted below.
            view.findViewById<View>(overlay).performClick()
            // The view's own unlock method is run, as the parent screen would after a payment.
            unlock()
            assertEquals(View.GONE, view.vis(overlay))
            if (content != overlay) assertEquals(View.VISIBLE, view.vis(content))
        }
        assertEquals(4, taps)
        // A freshly built TopicPayView is already GONE.
        assertEquals(View.GONE, TopicPayView(main, null).visibility)
    }
}
