/*
 * Drives the profile and settings screen. initView shows or hides rows based on the channel, the
 * stored score flag and FeatureSwitch, then initListeners routes every row's click through onClick
 * to dialogs, web pages, navigation or payment calls. The VIP order row is re-evaluated in
 * initView(), in initData() and on every onResume. An order query passes its id to
 * refreshPaidOrder, which marks an entry in the HistoryManager list with topicState 2. Each
 * loading dialog opened before an async call is dismissed in both its success and failure
 * callbacks.
 */
package com.zalnerex.mbti.heart.ui.frag

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseFragment
import com.zalnerex.mbti.heart.bean.HistoryResponse
import com.zalnerex.mbti.heart.databinding.FragmentMeBinding
import com.zalnerex.mbti.heart.mgr.GlobalMgr
import com.zalnerex.mbti.heart.ui.act.FeedBackActivity
import com.zalnerex.mbti.heart.ui.act.WebViewActivity
import com.zalnerex.mbti.heart.ui.view.ToggleButton
import com.zalnerex.mbti.heart.viewmodel.state.NoteMainModel
import app.dialog.LoadingDialog
import app.privacy.DialogUtil
import core.common.app.base.widget.dialog.AdviceDialogHelper
import app.util.ChannelUtil
import app.util.FeatureSwitch
import app.util.LogUtils
import app.util.SettingsStore
import app.util.AppLogger
import app.util.topic.HistoryManager
import app.pay.PaymentHelper
import app.pay.callback.OrderCallback
import app.pay.listener.StatusCallback
import mvvm.ext.nav.fragment.NavigationUtil

class MeFrag : BaseFragment<NoteMainModel, FragmentMeBinding>() ,View.OnClickListener{
    /**
     * 刷新VIP订单
     *
     * @param orderId 订单号
     */
    private fun refreshPaidOrder(orderId: String?) {
        // How the entry is chosen depends on the list size. With exactly one entry, that entry
        // takes this order id whatever id it had before: for example, one entry with orderId null
        // becomes this orderId with topicState 2. With any other size, only an entry whose orderId
        // already equals the argument is updated.
        val historyManager = HistoryManager.instance
        val resp = historyManager.historyList
        if (resp.list.size == 1) {
            (resp.list[0] as HistoryResponse).apply {
                this.orderId = orderId
                topicState = 2
                historyManager.replaceHistory(this) // 更新数据
            }

        } else {
            // Both values are logged before matching, so a failed match can be traced in the log.
            AppLogger.log("-------------->>> history.list = ${resp.list}")
            AppLogger.log("-------------->>> orderId = $orderId")

            // With no matching entry nothing is refreshed, so the info message below is not shown.
            if (resp.list.none { orderId == it.orderId }) return
            // Only the first entry with an equal orderId is updated, even if several share it.
            for (item in resp.list) {
                if (orderId == item.orderId) {
                    item.topicState = 2
                    historyManager.replaceHistory(item) // 更新数据
                    // A match leaves the loop for the info message below.
                    break
                }
            }
        }

        // This is reached after the single-entry update or after a matched update in the loop.
        LogUtils.logInfo("已经刷新支付订单,请到历史记录中查看")
    }

    fun updateVipOrderVisibility() {
        // When the fragment has no view yet, the method returns without touching anything. Past
        // this point the view exists, so the requireView() calls below cannot throw.
        val vipOrderLayout = view?.findViewById<LinearLayout>(R.id.app_check_error_vip_order) ?: return // 安全检查

        // The row and its divider line move together. The same switch also hides the unregister
        // row in initView.
        if (FeatureSwitch.checkEnabled()) {
            vipOrderLayout.visibility = View.GONE
            requireView().findViewById<View>(R.id.app_check_error_vip_order_line).visibility = View.GONE
        } else {
            vipOrderLayout.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.app_check_error_vip_order_line).visibility = View.VISIBLE
            // The hook runs on every call that leaves the row visible, including each onResume.
            onVipOrderShown()
        }
    }

    fun onVipOrderShown() {

    }


    /**
     * Confirming sets the privacy consent flag to false, clears the "app_local_sp" store and
     * finishes the host activity. Cancelling does nothing.
     */
    fun showRevokeAuthDialog() {
        DialogUtil.showConfirmDialog(requireActivity(), "温馨提示", "确认取消授权后,将退出app.再次进入app后，需重新授权", object : DialogUtil.DialogListener {
            override fun onConfirm() {
                GlobalMgr.setPrivacyAgreed(false)
                SettingsStore.INSTANCE.clearStore("app_local_sp")
                activity?.finish()
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * A single shared Runnable that runs after checkForUpdate's delay. It consults no version
     * source and always dismisses the loading dialog opened in onClick, then reports the app as
     * current.
     */
    private object LatestVersionToast : Runnable {
        override fun run() {
            LoadingDialog.getInstance().dismiss()
            LogUtils.logInfo("当前已经是最新版本了哦~")
        }
    }

    fun checkForUpdate(view: View) {
        val delayMillis = 2000L // 设置延迟时间，这里是2秒
        // The callback is posted on the clicked view. Each click posts the same object again, so
        // rapid clicks queue several runs.
        view.postDelayed(LatestVersionToast, delayMillis)
    }

    fun showAdviceDialog() {
        // The dismiss listener is attached only when show returns a dialog.
        val dialog = AdviceDialogHelper.show(activity)
        // 添加关闭监听器，在弹窗关闭时获取状态
        dialog?.setOnDismissListener {
            // This repeats the check from initView, so the advice row disappears as soon as a
            // score is committed in the dialog.
            if (SettingsStore.INSTANCE.isScoreCommitted()) {
                requireView().findViewById<LinearLayout>(R.id.me_advice).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.me_advice_line).visibility =
                    View.GONE
            }
        }
    }

    /**
     * On success only the local history is cleared, through clearLoginState. On failure the
     * message is logged and nothing is cleared.
     */
    private fun cancelAccount() {
        LoadingDialog.getInstance().show(requireActivity(), "正在清除账户信息")
        PaymentHelper.deleteAccount(object : StatusCallback {
            override fun onSuccess() {
                clearLoginState()
                LogUtils.logInfo("注销成功")
                LoadingDialog.getInstance().dismiss()
            }

            override fun onFailure(msg: String?) {
                LoadingDialog.getInstance().dismiss()
                LogUtils.logInfo("注销失败：$msg")
            }
        })
    }

    /**
     * Confirming starts cancelAccount. autoDismiss is passed as true, and cancelling does nothing.
     */
    fun showCancelAccountDialog() {
        DialogUtil.showCustomConfirmDialog(
            activity = requireActivity(),
            title = "温馨提示",
            message = "注销账户会删除您的账户信息以及生成的测评记录",
            positiveText = "确定",
            negativeText = "取消",
            positiveTextColor = Color.parseColor("#FEFEFE"),
            negativeTextColor = Color.parseColor("#FFFFFF"),
            positiveBgResId = R.drawable.shape_dialog_common_tips_left_bg,
            negativeBgResId = R.drawable.shape_dialog_common_tips_right_bg,
            autoDismiss = true,
            listener = object : DialogUtil.DialogListener {
                override fun onConfirm() {
                    cancelAccount()
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * The visibility setup must run before initListeners. Every row still gets a click listener,
     * including hidden ones.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 隐私设置
        if (ChannelUtil.getChannel() != "xiaomi") {
            requireView().findViewById<LinearLayout>(R.id.voice_mime_cancel_privacy)
                .visibility = View.GONE
            requireView().findViewById<View>(R.id.voice_mime_cancel_privacy_line).visibility =
                View.GONE
        }

        // The advice row is visible exactly while no score has been committed.
        if (SettingsStore.INSTANCE.isScoreCommitted()) {
            // 如果评分已提交
            requireView().findViewById<LinearLayout>(R.id.me_advice).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.me_advice_line).visibility =
                View.GONE
        } else {
            // 如果评分未提交
            requireView().findViewById<LinearLayout>(R.id.me_advice).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.me_advice_line).visibility =
                View.VISIBLE
        }


        // 注销登录

        if (FeatureSwitch.checkEnabled()) {
            requireView().findViewById<LinearLayout>(R.id.voice_mime_unregister_login)
                .visibility = View.GONE
            requireView().findViewById<View>(R.id.voice_mime_unregister_login_line).visibility =
                View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.voice_mime_unregister_login)
                .visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.voice_mime_unregister_login_line).visibility =
                View.VISIBLE
        }

        initListeners()
    }
    /**
     * Clicks on ids not listed here are ignored. Web pages and feedback are started with the
     * application context rather than the activity.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.app_mime_tab_feed_back -> FeedBackActivity.start(GlobalMgr.application)
                R.id.app_mime_tab_user_privacy -> WebViewActivity.start(GlobalMgr.application, "https://static.app.example/web/privacy/user_privacy/user_privacy.html","用户协议")
                R.id.app_mime_tab_app_privacy -> WebViewActivity.start(GlobalMgr.application, "https://static.app.example/web/privacy/user_privacy/app_privacy.html","隐私政策")
                // The loading dialog shown here is dismissed two seconds later by
                // LatestVersionToast.
                R.id.voice_mime_tab_update -> {
                    LoadingDialog.getInstance().show(activity, "正在检查最新版本...")
                    checkForUpdate(it)
                }
                R.id.me_advice -> showAdviceDialog()
                // The query's result flows into refreshPaidOrder.
                R.id.app_check_error_vip_order -> queryOrder()
                R.id.voice_mime_cancel_privacy -> showRevokeAuthDialog()
                R.id.frag_me_history -> NavigationUtil.navigate(NavigationUtil.findNavController(this), R.id.action_mainfragment_to_historyFragment)
                R.id.app_mime_ad_mark_tips -> WebViewActivity.start(GlobalMgr.application, "https://assets.app.example/web/ad_mark_show_tips.html","程序化广告展示")
                R.id.voice_mime_unregister_login -> showCancelAccountDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The switch is re-read on every resume, so a change made while the screen was hidden takes
     * effect when it returns.
     */
    override fun onResume() {
        super.onResume()
        updateVipOrderVisibility()
    }

    /**
     * Both initData and the no-argument initView re-apply the VIP order visibility after their
     * base implementations run.
     */
    override fun initData() {
        super.initData()
        updateVipOrderVisibility()
    }

    override fun initView() {
        super.initView()
        updateVipOrderVisibility()
    }

    /**
     * On success the loading dialog is closed and the returned order id is applied to history. On
     * error the message is logged only when it is non-null.
     */
    fun queryOrder() {
        LoadingDialog.getInstance().show(activity, "正在查询...")
        PaymentHelper.queryOrder(object : OrderCallback {
            override fun onSuccess(productId: String?, orderId: String?) {
                LoadingDialog.getInstance().dismiss()
                refreshPaidOrder(orderId)
            }

            override fun onError(errorCode: Int, msg: String?) {
                LoadingDialog.getInstance().dismiss()
                msg?.let { LogUtils.logError(it) }
            }
        })
    }

    /**
     * Logging out amounts to clearing HistoryManager's history; no other state is reset here.
     */
    private fun clearLoginState() {
        HistoryManager.instance.clearHistory()
    }

    fun initListeners() {
        requireView().findViewById<LinearLayout>(R.id.app_mime_tab_app_privacy).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.app_mime_tab_feed_back).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.app_mime_tab_user_privacy).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.voice_mime_tab_update).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.app_check_error_vip_order).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.app_mime_ad_mark_tips).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.voice_mime_cancel_privacy).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.me_advice).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.frag_me_history).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.voice_mime_unregister_login).setOnClickListener(this)

        // The toggle starts from the stored "ad_mark_tb_state", which defaults to true when
        // nothing has been saved.
        requireView().findViewById<ToggleButton>(R.id.app_mime_ad_mark_tips_tb)
            .setToggleState(SettingsStore.INSTANCE.getBoolValue("ad_mark_tb_state", true))

        requireView().findViewById<ToggleButton>(R.id.app_mime_ad_mark_tips_tb)
            .apply {
                setOnStateChangedListener(AdMarkToggleListener)
            }
    }

    /**
     * This listener persists each state change under the same key the toggle is initialised from.
     * It always returns true.
     */
    private object AdMarkToggleListener : ToggleButton.OnStateChangedListener {
        override fun onStateChanged(on: Boolean) = true.also {
            SettingsStore.INSTANCE.putBoolValue("ad_mark_tb_state", on)
        }
    }
}
