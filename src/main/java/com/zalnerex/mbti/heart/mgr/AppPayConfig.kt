/*
 * Implements the payment library's PayConfig hooks, and GlobalMgr installs this object on
 * PayManager. Both page hooks find the pay screen through ActivityHolder's current activity and do
 * nothing unless it is a PayActivity. initPayPage wires the back button, the pay button and the
 * method rows. pay turns the chosen method and VIP type into a PaymentRequest at the fixed
 * VIP_PRICE. The activity's isPaying flag is set for the length of a payment and cleared by either
 * callback, and only success shows a toast and closes the page.
 */
package com.zalnerex.mbti.heart.mgr

import android.view.View
import app.pay.PaymentHelper
import app.pay.base.PayConfig
import app.pay.callback.OrderCallback
import app.pay.callback.PaymentExtras
import app.pay.core.PayManager
import app.pay.request.PaymentRequest
import app.pay.util.VipStatus
import com.blankj.utilcode.util.ToastUtils
import com.sdk.globals.payment.ui.PayActivity
import com.sdk.payment.R
import com.zalnerex.mbti.heart.ui.act.WebViewActivity
import core.activity.ActivityHolder

/**
 * The app's settings for the payment library: WeChat check, VIP state, privacy page and the pay page.
 */
class AppPayConfig : PayConfig {

    override fun check() {
        // This only warns: a toast is shown when WeChat is missing, but nothing is thrown or
        // returned to stop the caller.
        if (!PayManager.getInstance().wxApi.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信")
        }
    }

    override fun refresh(): Int = VipStatus.getLevel()

    override fun openPrivacyPolicy() {
        WebViewActivity.start(PayManager.getInstance().context, "https://static.app.example/web/privacy/user_privacy/app_privacy.html", "隐私政策")
    }

    override fun initPayPage() {
        val activity = ActivityHolder.instance.getCurrentActivity() as? PayActivity ?: return
        activity.findViewById<View>(R.id.pay_activity_back_iv)?.setOnClickListener { activity.confirmExit() }
        activity.findViewById<View>(R.id.pay_activity_open_btn)?.setOnClickListener { activity.startPay() }
        // Row taps only set payType, 1 for the wx row and 2 for the ali row; pay reads it later
        // when building the request.
        activity.findViewById<View>(R.id.pay_activity_way_wx_rl)?.setOnClickListener { activity.payType = 1 }
        activity.findViewById<View>(R.id.pay_activity_way_ali_rl)?.setOnClickListener { activity.payType = 2 }
    }

    override fun pay() {
        val activity = ActivityHolder.instance.getCurrentActivity() as? PayActivity ?: return
        activity.isPaying = true
        val request = PaymentRequest(activity.payType, activity.vipType.toString(), VIP_PRICE, false, "VIP", activity.from)
        PaymentHelper.pay(activity, request, object : OrderCallback {
            override fun onSuccess(response: String?, orderId: String?) {
                activity.isPaying = false
                ToastUtils.showShort("开通成功")
                activity.finish()
            }

            override fun onError(code: Int, error: String?) {
                activity.isPaying = false
            }
        }, object : PaymentExtras() {})
    }

    companion object {
        const val VIP_PRICE = "19.9"
    }
}
