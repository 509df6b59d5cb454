/*
 * Tests of the order flow through the result screen, PayManager, OrderManager, OrderServer and
 * HistoryManager. The first test pays for an MBTI result, first logged out and then as a guest,
 * and sees the attempt fail and leave an unpaid order. After a new launch it checks that order
 * from the Me tab, before and after the server marks it paid, and then deletes the account twice.
 * The second test calls OrderManager directly and reads each outcome through one callback that
 * writes "code:message" or "ok:orderId" into a single string. OrderManager's pendingCallback and
 * currentOrderId, LocalStore's last_order_id and VipStatus are shared by every step, so each
 * assertion depends on the steps before it.
 */
package com.zalnerex.mbti.heart

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.pay.account.AccountApi
import app.pay.callback.OrderCallback
import app.pay.callback.PaymentExtras
import app.pay.core.PayManager
import app.pay.order.OrderManager
import app.pay.server.OrderServer
import app.pay.util.LocalStore
import app.pay.util.VipStatus
import app.util.topic.HistoryManager
import com.google.gson.Gson
import com.sdk.globals.payment.ui.LoginActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    @Test
    fun payEndsUnpaidUntilPaidThenMeTabConfirmsOrderAndDeletesAccount() {
        PayManager.getInstance().session = null
        var main = TestApp.launch()
        // The topic is built from JSON as the topic list would pass it on; sessionId is set by
        // hand because the result screen keys its history record by it.
        val item = Gson().fromJson("""{"id":1,"name":"测试","type_name":"MBTI","type_id":101}""", TopicItemResponse::class.java)
        item.sessionId = "pay-session"
        // Navigating with the topic under "data" opens the MBTI result screen, whose pay view
        // binds this topic.
        TestApp.nav(main).navigate(R.id.action_mainfragment_to_mbtiResultFragment, Bundle().apply { putSerializable("data", item) })
        assertTrue(TestApp.idleUntil { main.findViewById<TextView>(R.id.topic_pay_name)?.text == "MBTI测试" })
        val payBtn = main.findViewById<View>(R.id.pay_way_btn)

        payBtn.performClick()
        // Without a session the pay button opens LoginActivity instead of paying.
        assertEquals(LoginActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
        PayManager.getInstance().session = AccountApi.guestLogin().session
        payBtn.performClick()
        // The guest attempt fails but still creates an order, and its id is saved under
        // last_order_id.
        assertEquals("支付失败，请确认您的订单是否有效", TestApp.toast())
        val orderId = LocalStore.getString("last_order_id", "")
        // The lambda reads the list again on each call, so later assertions see the changes made
        // by the order check and by the account deletion.
        val history = { HistoryManager.instance.historyList.list }
        // State 1 marks the record as still locked; the paid check below moves it to 2.
        assertEquals(1, history()[0].topicState)

        // The pending order is checked later from the Me tab, after a new start.
        main = TestApp.launch()
        TestApp.meTab(main)
        main.findViewById<View>(R.id.app_check_error_vip_order).performClick()
        // The order exists but is unpaid, so the check finds nothing and leaves both the record
        // and the VIP level unchanged.
        assertEquals("未查询到异常支付订单", TestApp.toast())
        assertEquals(1, history()[0].topicState)
        assertEquals(0, VipStatus.getLevel())

        // markPaidByTest turns the order into a paid one on the server, so the same tap now
        // confirms it.
        OrderServer.markPaidByTest(orderId)
        main.findViewById<View>(R.id.app_check_error_vip_order).performClick()
        // Confirming writes the order id onto the newest history record (index 0), unlocks it and
        // raises the VIP level from 0 to 1.
        assertEquals(orderId, history()[0].orderId)
        assertEquals(2, history()[0].topicState)
        assertEquals(1, VipStatus.getLevel())

        main.findViewById<View>(R.id.voice_mime_unregister_login).performClick()
        TestApp.click(TestApp.dialog(), "确定")
        // Deleting the account empties the history and clears the session on PayManager.
        assertEquals("注销成功", TestApp.toast())
        assertTrue(history().isEmpty())
        assertEquals(null, PayManager.getInstance().session)
        // A second deletion finds no account and reports failure; the session is already null at
        // this point.
        main.findViewById<View>(R.id.voice_mime_unregister_login).performClick()
        TestApp.click(TestApp.dialog(), "确定")
        assertEquals("注销失败：账户不存在", TestApp.toast())
    }

    @Test
    fun orderStatesOfOrderManager() {
        // The application is kept so the test can read, at the end, the broadcast sent when an
        // order is confirmed.
        val app = RuntimeEnvironment.getApplication()
        var got = ""
        // Both branches overwrite got, so each assertion sees only the latest outcome.
        val cb = object : OrderCallback {
            override fun onSuccess(response: String?, orderId: String?) { got = "ok:$orderId" }
            override fun onError(code: Int, error: String?) { got = "$code:$error" }
        }
        // With nothing stored under last_order_id, the check answers 301.
        OrderManager.checkPendingOrder(cb)
        assertEquals("301:未查询到异常支付订单", got)
        LocalStore.putString("last_order_id", "no-such-order")
        // An id that the server does not know answers 400.
        OrderManager.checkPendingOrder(cb)
        assertEquals("400:未查询到异常支付订单", got)

        // WeChat refuses the request: the order is created but stays unpaid.
        OrderManager.startWxPay(null, "2", "1", 990, "cp", "uid", cb, object : PaymentExtras() {})
        assertEquals("300:支付失败，请确认您的订单是否有效", got)
        assertEquals(null, OrderManager.pendingCallback)
        val orderId = LocalStore.getString("last_order_id", "")
        // An order that exists but is unpaid answers 304.
        OrderManager.checkPendingOrder(cb)
        assertEquals("304:未查询到异常支付订单", got)

        // A WeChat answer: ignored with nothing pending, errCode passed on, OK still needs the server's "success".
        OrderManager.handleWxResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals("304:未查询到异常支付订单", got)
        OrderManager.pendingCallback = cb
        // A non-OK errCode is passed on as the code with an empty message, so ERR_USER_CANCEL
        // gives "-2:".
        OrderManager.handleWxResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("-2:", got)
        // With ERR_OK the server is asked about currentOrderId; the order is still unpaid there,
        // so the answer is 300.
        OrderManager.currentOrderId = orderId
        OrderManager.handleWxResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals("300:支付失败，请确认您的订单是否有效", got)

        OrderServer.markPaidByTest(orderId)
        // The callback and the order are set again, so this answer has someone to tell and an
        // order to check.
        OrderManager.pendingCallback = cb
        OrderManager.currentOrderId = orderId
        // WeChat's answer arrives at the app's entry activity, which hands it on.
        org.robolectric.Robolectric.buildActivity(com.zalnerex.mbti.heart.wxapi.WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals("ok:$orderId", got)
        assertEquals(null, OrderManager.pendingCallback)

        // The paid order confirmed by the pending check: a lower product never lowers the level.
        VipStatus.setLevel(3)
        OrderManager.checkPendingOrder(cb)
        assertEquals("ok:$orderId", got)
        assertEquals(3, VipStatus.getLevel())
        // Confirmation clears last_order_id to "", so the default "x" is not what comes back.
        assertEquals("", LocalStore.getString("last_order_id", "x"))
        // The latest broadcast announces the opened VIP to other parts of the app.
        assertEquals("user_open_vip_success", shadowOf(app).broadcastIntents.last().action)
        // With the id cleared, the next check is back to the nothing-stored answer, 301.
        OrderManager.checkPendingOrder(cb)
        assertEquals("301:未查询到异常支付订单", got)
    }
}
