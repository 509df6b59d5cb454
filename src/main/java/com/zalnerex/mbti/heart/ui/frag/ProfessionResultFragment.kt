/*
 * Shows the result of a profession-type test. initView reads the topic item from the arguments,
 * asks the view model to load the result and opens a loading dialog, which the result observer
 * closes. A null result closes the screen. Otherwise showAllResult fills the score, analytics, pay
 * and type-description views. Unlock state comes from historyResponse's topicState or a feature
 * switch, and a successful payment unlocks the shown views in place. The screenshot button saves
 * the whole scroll view to the album, but only when unlocked and with storage permission granted.
 */
package com.zalnerex.mbti.heart.ui.frag

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zalnerex.mbti.heart.app.base.BaseFragment
import com.zalnerex.mbti.heart.app.base.launch
import com.zalnerex.mbti.heart.bean.PayInfoBean
import com.zalnerex.mbti.heart.bean.ProfessionTypeResponse
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.databinding.FragmentProfessionResultBinding
import com.zalnerex.mbti.heart.ui.view.TopicPayView
import com.zalnerex.mbti.heart.viewmodel.state.ProfessionResultViewModel
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import app.dialog.LoadingDialog
import lib.app.core.support.util.ImageSaver
import app.util.Analytics
import app.util.AppLogger
import app.util.FeatureSwitch
import app.util.Listener
import app.util.LogUtils
import app.util.ShareUtils
import app.util.topic.ProfessionTopics
import kotlinx.android.synthetic.main.fragment_profession_result.*
import unnamed.setupToolbar

class ProfessionResultFragment : BaseFragment<ProfessionResultViewModel, FragmentProfessionResultBinding>() {

    /**
     * Both permissions are checked together, so saving goes ahead only when every one of them is
     * granted.
     */
    private val storagePermissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    /**
     * Set in initView from the "data" argument. The VIP observer and showAllResult both read it,
     * so they rely on initView having run first.
     */
    private lateinit var topicItemResponse: TopicItemResponse

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.professionResult.observe(viewLifecycleOwner, {
            LoadingDialog.getInstance().dismiss()
            // A null result means nothing was found, so the screen logs this and navigates back
            // instead of binding empty views.
            if (null == it) {
                LogUtils.logInfo("未查询到该测试结果")
                findNavController().navigateUp()
                return@observe
            }
            // Posting to the score view queues the binding on its message queue, so it runs after
            // the current layout pass.
            profession_top_score_view.post {
                showAllResult(it)
            }
        })

        viewModel.vipConfigState.observe(viewLifecycleOwner) {
            // The price is looked up again by topic id each time the VIP config state changes.
            topic_pay_view?.setVipPrice(viewModel.getVipPrice(topicItemResponse.id))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.setupToolbar("测试结果") {
            findNavController().navigateUp()
        }
        AppLogger.log("------------------->>> MbtiResultFragment")

        arguments?.let {
            topicItemResponse = (it.getSerializable("data") as TopicItemResponse?)!!
            viewModel.loadProfessionResult(topicItemResponse)
        }

        bindScreenShotClick()
        // Shown after the load request is made. The professionResult observer dismisses it for
        // both null and non-null results.
        LoadingDialog.getInstance().show(requireActivity(), "正在获取结果数据...")
        Analytics.trackEvent("page_show", "topic_result")
        Analytics.trackEvent("page_show", "item_result_" + topicItemResponse.id)
    }

    private fun showAllResult(response: ProfessionTypeResponse) {
        AppLogger.log("-------------------------->>> showAllResult = $response")
        // For example, topicState 2 unlocks the result, and any other state stays locked unless
        // FeatureSwitch is enabled.
        val resultUnlocked = viewModel.historyResponse.topicState == 2
                || FeatureSwitch.checkEnabled()
        // The displayed type comes from historyResponse's resultType. The passed response only
        // feeds the analytics view.
        val topicResultResponse = ProfessionTopics.companion.findProfessionType(viewModel.historyResponse.resultResponse.resultType)
        // Both unlock listeners log the same click and scroll the page to the bottom.
        profession_top_score_view.bindResult(topicResultResponse, resultUnlocked, object : Listener {
            override fun onFinish() {
                Analytics.trackEvent("page_click", "unlock")
                profession_result_scrollView.fullScroll(View.FOCUS_DOWN)
            }
        })
        profession_top_analytics_view.bindData(response, resultUnlocked, object : Listener {
            override fun onFinish() {
                Analytics.trackEvent("page_click", "unlock")
                profession_result_scrollView.fullScroll(View.FOCUS_DOWN)
            }
        })

        if (resultUnlocked) {
            profession_topic_guide_view.visibility = View.GONE
        } else {
            profession_topic_guide_view.visibility = View.VISIBLE
        }

        // The label joins typeName and name directly, with no separator.
        val payInfoBean = PayInfoBean(topicItemResponse.typeName + topicItemResponse.name)
        topic_pay_view.bindData(topicItemResponse, viewModel.historyResponse, payInfoBean, object : TopicPayView.PayListener {
            override fun onPaySuccess() {
                unlockResult()
            }
        })

        result_user_type.text = topicResultResponse.typeName()
        result_user_type_desc_tv.text = topicResultResponse.description()
        result_user_type_desc_iv.setImageResource(topicResultResponse.iconRes())
    }

    /**
     * Called only from onPaySuccess. It updates the existing views without reloading the result,
     * then scrolls back to the top.
     */
    private fun unlockResult() {
        profession_top_score_view.setUnlocked(true)
        profession_top_analytics_view.updateUnlockState(true)
        profession_topic_guide_view.visibility = View.GONE
        profession_result_scrollView.fullScroll(View.FOCUS_UP)
    }

    override fun onDestroyView() {
        // Detaches the pay listener before the base class tears down the view.
        topic_pay_view?.removePayStateListener()
        super.onDestroyView()
    }

    private fun bindScreenShotClick() {
        result_screen_shot.setOnClickListener {
            saveResult()
        }
    }

    // Saves a capture of the whole result scroll view to the album once storage access is granted
    private fun saveResult() {
        // When topicState is 1 and the switch is off, the page scrolls down and nothing is saved.
        if (viewModel.historyResponse.topicState == 1 && !FeatureSwitch.checkEnabled()) {
            profession_result_scrollView.fullScroll(View.FOCUS_DOWN)
            LogUtils.logError("请您先完成解锁哦~")
            return
        }
        // After requesting permission it returns, so the user must tap again once access is
        // granted.
        if (!PermissionUtils.isGranted(*storagePermissions)) {
            ToastUtils.showShort("请先授权存储权限")
            PermissionUtils.permission(*storagePermissions).request()
            return
        }
        LoadingDialog.getInstance().show(requireActivity(), "正在保存....")
        // The capture and save run inside launch. The two callbacks after it both dismiss the
        // dialog opened above, one logging success and the other failure.
        viewModel.launch({
            ImageSaver.saveToAlbum(activity, ShareUtils.captureScrollView(profession_result_scrollView))
        }, {
            LoadingDialog.getInstance().dismiss()
            LogUtils.logError("结果保存到相册成功")
        }, {
            LoadingDialog.getInstance().dismiss()
            LogUtils.logError("结果保存失败")
        })
    }


}
