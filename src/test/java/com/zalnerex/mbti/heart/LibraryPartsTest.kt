/*
 * Robolectric checks of helper classes the app ships with: a scheduled timed step, the thread
 * pool, a scaling text view, the load-state callback views, two payment list adapters, and value
 * checks on cache helpers and OkHttpException. Each part builds its own objects and asserts what
 * they show or return. The private bind helper gives adapters real rows by laying out a
 * RecyclerView by hand.
 */
package com.zalnerex.mbti.heart

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pay.util.VipStatus
import app.util.TaskScheduler
import app.util.ThreadPoolManager
import app.util.TimedStep
import com.alipay.apmobilesecuritysdk.e.c_2
import com.alipay.apmobilesecuritysdk.e.f_2
import com.alipay.apmobilesecuritysdk.e.i_2
import com.google.gson.Gson
import com.sdk.globals.payment.adapter.PayVipOpenItemAdapter
import com.sdk.globals.payment.adapter.VipUserCommentAdapter
import com.sdk.globals.payment.bean.BaseItemBean
import com.sdk.globals.payment.bean.VipCommentDetailBean
import com.sdk.globals.payment.bean.VipFunctionItemBean
import com.sdk.globals.payment.ui.XScaleTextView
import com.taldera.inr.common.net.okhttp.exception.OkHttpException
import com.zalnerex.mbti.heart.ui.view.loadCallBack.EmptyCallback
import com.zalnerex.mbti.heart.ui.view.loadCallBack.ErrorCallback
import com.zalnerex.mbti.heart.ui.view.loadCallBack.LoadingCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {

    @Test
    fun schedulerPoolViewsAndAdapters() {
        var ran = false
        TaskScheduler.getInstance().scheduleTask(object : TimedStep(77, 2000, 1000) {
            override fun run() { ran = true }
            override fun update(changeTime: Long) {}
        })
        // Idling the main looper for 2000 ms is expected to be enough for run() to have been
        // called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertTrue(ran)

        val done = CountDownLatch(1)
        // A null task must not throw, and the pool must still run the next one.
        ThreadPoolManager.getInstance().execute(null)
        ThreadPoolManager.getInstance().execute { done.countDown() }
        // The task runs on another thread, so the latch waits up to 5 s for it.
        assertTrue(done.await(5, TimeUnit.SECONDS))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val scale = XScaleTextView(activity)
        root.addView(scale)
        // Attaching the view starts its animator, and detaching it stops the animator.
        assertTrue(scale.animator.isRunning)
        root.removeView(scale)
        assertFalse(scale.animator.isRunning)

        assertEquals(listOf("暂无数据"), TestApp.texts(EmptyCallback().getRootView(activity)))
        assertEquals(listOf("加载失败，点击重试"), TestApp.texts(ErrorCallback().getRootView(activity)))
        assertNotNull(LoadingCallback().getRootView(activity).findViewById(R.id.loading_progress))
        // A reload event on the loading view is expected to be handled, returning true.
        assertTrue(LoadingCallback().onReloadEvent(activity, null))

        // The second comment has no user name or age.
        val comments = Gson().fromJson("""[{"comment":"很准","userName":"小王","userAge":"25"},{"comment":"不错"}]""",
            Array<VipCommentDetailBean>::class.java).toMutableList()
        val commentAdapter = object : VipUserCommentAdapter() {}.apply { setList(comments) }
        val rows = bind(activity, commentAdapter)
        // The age gets a suffix; the row without a name and age shows only the comment.
        assertEquals(listOf("小王", "25岁", "很准"), TestApp.texts(rows[0]))
        assertEquals(listOf("不错"), TestApp.texts(rows[1]))
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.voice_item_layout_vip_user_comment_line).visibility)
        // The divider shows on the first of the two rows but not on the second, where it is
        // INVISIBLE and so still takes up its space.
        assertEquals(View.INVISIBLE, rows[1].findViewById<View>(R.id.voice_item_layout_vip_user_comment_line).visibility)
        // In the other order the rows are rebound: the row that hid a missing name and age shows them again.
        val commentList = rows[0].parent as RecyclerView
        commentAdapter.setList(comments.reversed())
        // 100 ms of main-looper time lets the RecyclerView apply the new list before its children
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(listOf("不错"), listOf("小王", "25岁", "很准")), (0..1).map { TestApp.texts(commentList.getChildAt(it)) })

        VipStatus.setLevel(2)
        var asked = 0
        val item = object : VipFunctionItemBean() {
            // Checks that the bean reports the level set above, and counts how often the adapter
            // asks.
            override fun queryItemState() = super.queryItemState().also { assertEquals(2, it); asked++ }
        }
        bind(activity, object : PayVipOpenItemAdapter() {}.apply { setList(listOf<BaseItemBean>(item)) })
        // Binding the single row asks exactly once.
        assertEquals(1, asked)
    }

    /**
     * Measures at an exact 1080 by 1920 and lays out by hand, so rows exist without waiting for a
     * frame. The children are returned top to bottom.
     */
    private fun bind(activity: Activity, adapter: RecyclerView.Adapter<*>): List<View> {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun alipayCachesAndOkHttpException() {
        val context = RuntimeEnvironment.getApplication()
        i_2.h()
        i_2.a("app", "token1")
        i_2.a("blank", "  ")
        assertEquals("token1", i_2.a("app"))
        assertEquals("", i_2.a("blank"))
        assertEquals("", i_2.a("other"))
        i_2.a(c_2("id", "udid", "mac", "imei", "imsi"))
        val kept = i_2.g()
        assertEquals(listOf("id", "udid", "mac", "imei", "imsi"), listOf(kept.a, kept.b, kept.c, kept.d, kept.e))
        i_2.h()
        assertEquals("", i_2.a("app") + i_2.b())

        // The token is fresh for 24 hours after it was stored, unless the settings give another window.
        assertFalse(i_2.a(context, "app"))
        val settings = context.getSharedPreferences("apdid_settings", Context.MODE_PRIVATE)
        // One hour (3,600,000 ms) ago lies inside the 24-hour window, so the token is expected to
        // be fresh.
        settings.edit().putLong("token_timeapp", System.currentTimeMillis() - 3_600_000).commit()
        assertTrue(i_2.a(context, "app"))
        // A window of 60,000 ms is one minute, so the same one-hour-old time is now too old.
        settings.edit().putLong("max_interval", 60_000).commit()
        assertFalse(i_2.a(context, "app"))

        val snapshot = f_2(null, "b", "c", "d", "e")
        assertEquals(listOf("", "b", "e"), listOf(snapshot.a(), snapshot.b(), snapshot.e()))

        assertEquals("", OkHttpException(500, null).getErrorMsg())
        // A non-string message such as 404 becomes its text, while the null one above gives an
        // empty string.
        assertEquals("404", OkHttpException(0, 404).getErrorMsg())
        assertEquals("OkHttpException{errorCode=404, errorMsg=order not found}", OkHttpException(404, "order not found").toString())
    }
}
