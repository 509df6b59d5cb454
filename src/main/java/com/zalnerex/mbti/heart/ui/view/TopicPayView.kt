/*
 * Handles the purchase of one topic. The user picks a payment way and taps pay, and
 * PaymentHelper.pay runs with a request built from the topic, the price and the PayInfoBean.
 * Success can come from the pay callback or from a confirmation dialog shown after the app
 * resumes. Either way it ends in markOrderPaid, which marks the history entry paid, notifies
 * PayListener, hides this view and posts the paid status to the global view model. bindData must
 * run before any payment, because it fills the lateinit fields and registers the PayStateManager
 * listener that removePayStateListener later removes.
 */
package com.zalnerex.mbti.heart.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.dialog.LoadingDialog
import app.event.EventCodes
import app.pay.PaymentHelper
import app.pay.callback.OrderCallback
import app.pay.callback.PaymentExtras
import app.pay.core.PayManager
import app.pay.request.PaymentRequest
import app.pay.util.LocalStore
import app.privacy.DialogUtil
import app.util.AppLogger
import app.util.FeatureSwitch
import app.util.LogUtils
import app.util.PayStateManager
import app.util.topic.HistoryManager
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.bean.HistoryResponse
import com.zalnerex.mbti.heart.bean.PayInfoBean
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.mgr.GlobalMgr
import core.activity.ActivityHolder

class TopicPayView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {
    /**
     * This and the other lateinit fields are set only by bindData, so a pay tap before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var topicItemResponse: TopicItemResponse
    /**
     * markOrderPaid changes this entry in place and then hands it to
     * HistoryManager.replaceHistory.
     */
    private lateinit var historyResponse: HistoryResponse
    private var payListener: PayListener? = null

    private lateinit var itemView: View
    private var payName: TextView
    private var payBtn: TextView
    private var payCount: TextView
    private var payWayWx: View
    private var payWayWxSelect: ImageView
    private var payWayAli: View
    private var payWayAliSelect: ImageView
    private var checkOrderDialog: DialogUtil? = null

    /**
     * 当前选择的支付方式，1：微信，2：支付宝
     */
    private var payWay: Int = 1

    /**
     * Used until setVipPrice is called, and sent in its toString form, so 19.9f becomes "19.9".
     */
    private var price: Float = 19.9f
    private lateinit var payInfoBean: PayInfoBean

    /**
     * Set when a pay request starts. Either pay callback or either dialog button clears it. While
     * it is true, new pay taps are ignored and a resume can show the confirmation dialog.
     */
    private var payInProgress = false
    /**
     * Kept so that removePayStateListener can pass the same instance back to PayStateManager.
     */
    private var payStateListener: PayStateManager.PayStateListener? = null

    init {
        itemView = LayoutInflater.from(context).inflate(R.layout.view_topic_pay, this, false)
        payBtn = itemView.findViewById(R.id.pay_way_btn)

        payCount = itemView.findViewById(R.id.topic_pay_count)

        payName = itemView.findViewById(R.id.topic_pay_name)

        payWayWx = itemView.findViewById(R.id.pay_way_wx)
        payWayWxSelect = itemView.findViewById(R.id.pay_way_wx_select)
        payWayAli = itemView.findViewById(R.id.pay_way_ali)
        payWayAliSelect = itemView.findViewById(R.id.pay_way_ali_select)


        initViews()
        this.addView(itemView)
    }

    private fun showToast(message: String?) {
        LogUtils.logError("" + message)
    }

    /**
     * 创建订单
     */
    private fun createOrder() {
        // Called only from the dialog's confirm button. On success it reaches the same
        // markOrderPaid as a direct pay success, and on error it writes an empty string under
        // last_order_id in LocalStore.
        LoadingDialog.getInstance().show(ActivityHolder.instance.getCurrentActivity()!!, false, "")
        PaymentHelper.requestOrder(object : OrderCallback {
            override fun onSuccess(tradeNo: String?, orderId: String?) {
                LoadingDialog.getInstance().dismiss()
                markOrderPaid(orderId)
            }

            override fun onError(code: Int, errorMessage: String?) {
                LoadingDialog.getInstance().dismiss()
                LogUtils.logError("")
                LocalStore.putString("last_order_id", "")
            }
        })
    }

    /**
     * The field is nulled after dismiss, so the pay callbacks can call this whether or not a
     * dialog was ever shown.
     */
    private fun dismissDialog() {
        checkOrderDialog?.dismiss()
        checkOrderDialog = null
    }

    /**
     * 绑定支付方式选择事件
     */
    private fun bindPayWayListeners() {
        // 支付按钮点击事件
        payBtn?.setOnClickListener {
            startPayment()
        }
        payWayWx?.setOnClickListener {


            // Only the selection changes here. payWay is read when the next PaymentRequest is
            // built.
            payWay = 1
            payWayWxSelect?.setImageResource(R.mipmap.app_pay_select)
            payWayAliSelect?.setImageResource(R.mipmap.app_pay_not_select)
        }

        payWayAli?.setOnClickListener {

            payWay = 2
            payWayWxSelect?.setImageResource(R.mipmap.app_pay_not_select)
            payWayAliSelect?.setImageResource(R.mipmap.app_pay_select)
        }
    }

    private fun initViews() {
        bindPayWayListeners()
        // When FeatureSwitch.checkEnabled returns true, the whole view is hidden from construction
        // onward.
        if (FeatureSwitch.checkEnabled()) {
            this.visibility = GONE
        }
    }

    /** 移除监听器 */
    fun removePayStateListener() {
        val payStateManager = PayStateManager.getInstance(GlobalMgr.instance.getAppContext())
        payStateManager.removeListener(payStateListener)
    }

    private fun registerPayStateListener() {
        val payStateManager = PayStateManager.getInstance(GlobalMgr.instance.getAppContext())
        payStateListener = object : PayStateManager.PayStateListener {
            // Every resume schedules the check; the dialog itself appears only if payInProgress is
            // still true at that moment.
            override fun onResume(activity: Activity?) {
                postCheckOrder()
            }

            override fun onPause() {
            }

        }
        payStateManager.addListener(payStateListener)
    }


    /**
     * The text uses Float.toString, so 19.9f shows as 19.9 and 20f as 20.0, with no currency
     * formatting.
     */
    fun setVipPrice(vipPrice: Float) {
        this.price = vipPrice
        payCount?.text = vipPrice.toString()
    }

    fun bindData(
        topicItemResponse: TopicItemResponse,
        historyResponse: HistoryResponse,
        payInfoBean: PayInfoBean,
        payListener: PayListener
    ) {
        payName?.text = payInfoBean.payName
        this.historyResponse = historyResponse
        this.payListener = payListener
        this.topicItemResponse = topicItemResponse
        this.payInfoBean = payInfoBean
        registerPayStateListener()
    }

    /** 显示支付结果确认对话框 */
    private fun showCheckOrderDialog() {
        AppLogger.debug("----------------showCheckOrderDialog1")

        // A resume with no payment pending stops here, so coming back from unrelated screens shows
        // no dialog.
        if (!payInProgress) return
        AppLogger.debug("----------------showCheckOrderDialog2")

        checkOrderDialog = DialogUtil.showConfirmDialog(
            ActivityHolder.instance.getCurrentActivity(),
            "",
            "是否成功支付?",
            "",
            "",
            Color.parseColor("#FEFEFE"),
            Color.parseColor("#FFFFFF"),
            R.drawable.shape_dialog_common_tips_left_bg,
            R.drawable.shape_dialog_common_tips_right_bg,
            true,
            object : DialogUtil.DialogListener {
                override fun onConfirm() {
                    // The flag is cleared before createOrder because createOrder's error path
                    // never clears it.
                    payInProgress = false
                    createOrder()
                }

                override fun onCancel() {
                    payInProgress = false
                }
            }
        )
    }

    /**
     * 标记订单为已支付（UI线程执行）
     */
    private fun markOrderPaid(orderId: String?) {
        // The order id and topicState 2 are written into the bound entry before replaceHistory
        // receives it. This block runs on the UI thread through post, so the listener call and the
        // hiding happen there.
        this.post {
            historyResponse.orderId = orderId
            historyResponse.topicState = 2
            HistoryManager.instance.replaceHistory(this.historyResponse)
            payListener?.onPaySuccess()
            this.visibility = GONE
            LogUtils.logError("")
            GlobalMgr.instance.getViewModel().getPayStatus().setValue(EventCodes.OrderStatus.paidStatus())
        }
    }

    /** 启动支付流程 */
    private fun startPayment() {
        val payManager = PayManager.getInstance()

        // With no PayManager session, the tap only resets PaymentHelper and returns, so the user
        // has to tap again once a session exists.
        if (payManager.session == null) {
            LogUtils.logInfo("")
            PaymentHelper.reset()
            return
        }

        // 正在支付中，不允许重复点击
        if (payInProgress) {
            LogUtils.logError("")
            return
        }
        // Set before the loading dialog and the request, so a second tap during the request is
        // rejected by the check above.
        payInProgress = true


        LoadingDialog.getInstance().show(ActivityHolder.instance.getCurrentActivity(), false, "")
        // The topic id is passed twice, as the second and the last argument, and the price is
        // passed as a string.
        val request = PaymentRequest(
            this.payWay,
            topicItemResponse.id.toString(),
            this.price.toString(),
            false,
            this@TopicPayView.payInfoBean.payName,
            topicItemResponse.id.toString()
        )
        PaymentHelper.pay(
            ActivityHolder.instance.getCurrentActivity()!!,
            request,
            object : OrderCallback {
                override fun onSuccess(tradeNo: String?, orderId: String?) {
                    LoadingDialog.getInstance().dismiss()
                    payInProgress = false
                    // Any confirmation dialog already on screen is closed, because this callback
                    // has already settled the payment.
                    dismissDialog()
                    markOrderPaid(orderId)
                }

                override fun onError(code: Int, errorMessage: String?) {
                    LoadingDialog.getInstance().dismiss()
                    payInProgress = false
                    dismissDialog()
                    showToast(errorMessage)
                }
            }, object : PaymentExtras() {

            }
        )

    }

    /**
     * 延迟检查订单状态
     */
    private fun postCheckOrder() {
        // The 2000 ms delay gives the pay callback time to arrive and clear payInProgress first,
        // and if it does, the dialog is skipped.
        postDelayed({ showCheckOrderDialog() }, 2000)
    }

    /**
     * The host implements this to react once the topic is paid. It is called from markOrderPaid on
     * the UI thread.
     */
    interface PayListener {
        fun onPaySuccess()
    }
}
