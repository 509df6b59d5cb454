/*
 * Robolectric tests of PayActivity from the payment library, opened with a "from" extra. The first
 * test checks the page title and that a page-show event is logged under the TCAgent tag with a
 * suffix taken from that extra. It also checks that back closes the page. The second test drives
 * startPay through its guards: a missing session sends the user to LoginActivity, isPaying blocks
 * a repeat, and a real attempt leaves an unpaid order whose id is stored under last_order_id. It
 * then checks that shouldConfirmExit turns back into a confirmation dialog and that a VIP level
 * skips both payment and the dialog. The session on the PayManager singleton, LocalStore and
 * VipStatus carry state from step to step, so the order of the steps matters.
 */
package com.zalnerex.mbti.heart

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import app.pay.account.AccountApi
import app.pay.core.PayManager
import app.pay.server.OrderServer
import app.pay.util.LocalStore
import app.pay.util.VipStatus
import com.sdk.globals.payment.ui.LoginActivity
import com.sdk.globals.payment.ui.PayActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PayActivityTest {

    /**
     * The extra may be null; the second call in the first test shows that a null "from" gives the
     * default event suffix.
     */
    private fun open(from: String?) =
        Robolectric.buildActivity(PayActivity::class.java, Intent().putExtra("from", from)).setup().get()

    @Test
    fun opensReportsItsEventAndLeavesOnBack() {
        val pay = open("result")
        assertTrue(TestApp.texts(pay).contains("开通会员"))
        // The analytics event is read back from the log, and only its prefix is matched, so the
        // rest of the message is not pinned.
        assertTrue(ShadowLog.getLogsForTag("TCAgent").any { it.msg.startsWith("event paySdk_page_show_result ") })
        pay.onBackPressed()
        assertTrue(pay.isFinishing)

        open(null)
        assertTrue(ShadowLog.getLogsForTag("TCAgent").any { it.msg.startsWith("event paySdk_page_show_default ") })
    }

    @Test
    fun payChecksAndExitDialog() {
        // The shared session is cleared first, so the first tap is made as a logged-out user
        // whatever ran before.
        PayManager.getInstance().session = null
        val pay = open("me")
        pay.findViewById<android.view.View>(R.id.pay_activity_open_btn).performClick()
        assertEquals("请先登录", TestApp.toast())
        assertEquals(LoginActivity::class.java.name, shadowOf(pay.application).nextStartedActivity.component!!.className)

        // guestLogin returns a session directly; putting it on the singleton lets the next
        // startPay get past the login check.
        PayManager.getInstance().session = AccountApi.guestLogin().session
        // With isPaying already set, startPay stops at its repeat guard and only shows a toast.
        pay.isPaying = true
        pay.startPay()
        assertEquals("正在发起支付哦，请勿重复点击...", TestApp.toast())
        pay.isPaying = false
        // This attempt creates a real order, but the payment request is refused, so startPay
        // reports failure and resets isPaying.
        pay.startPay()
        assertEquals("支付失败，请确认您的订单是否有效", TestApp.toast())
        assertFalse(pay.isPaying)
        // The pay flow saves the id of its latest order here; the default "" is returned when
        // nothing was saved.
        val orderId = LocalStore.getString("last_order_id", "")
        // queryOrder returns the order as JSON text; the !! requires the server to know this id.
        val order = JSONObject(OrderServer.queryOrder(orderId)!!)
        assertEquals("unpaid", order.getString("order_status"))
        assertEquals(1990, order.getInt("amount"))

        // Exit confirmation: "继续支付" starts paying again, "残忍离开" leaves.
        pay.shouldConfirmExit = true
        // With shouldConfirmExit set, back shows an AlertDialog instead of finishing.
        pay.onBackPressed()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("确定放弃开通会员吗？", shadowOf(dialog).message)
        // The positive button starts paying again, which creates a new order and replaces
        // last_order_id; waiting for that change shows the new attempt ran.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idleUntil { LocalStore.getString("last_order_id", "") != orderId }
        assertNotEquals(orderId, LocalStore.getString("last_order_id", ""))
        assertFalse(pay.isFinishing)
        pay.onBackPressed()
        // The negative button leaves, and the activity may finish on a later looper pass, hence
        // the wait.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(TestApp.idleUntil { pay.isFinishing })

        // A permanent VIP is not asked to pay and leaves without the dialog.
        VipStatus.setLevel(1)
        val vip = open("me")
        vip.shouldConfirmExit = true
        // startPay returns with a toast before any order is created.
        vip.startPay()
        assertEquals("您已经是尊贵的永久vip啦", TestApp.toast())
        // Back finishes at once for a VIP, even though shouldConfirmExit is set.
        vip.onBackPressed()
        assertTrue(vip.isFinishing)
    }
}
