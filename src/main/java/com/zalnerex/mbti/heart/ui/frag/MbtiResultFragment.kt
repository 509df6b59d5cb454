/*
 * Shows one MBTI test result and hides part of it until the result is unlocked. initView reads the
 * TopicItemResponse from the "data" argument and asks MbtiResultViewModel to load the result, and
 * initData observes that result and the VIP configuration. When a result arrives, showTopicResult
 * fills the score, analytics, type text and image views. It picks the locked or unlocked layout
 * from the history's topicState and a feature switch. A successful payment reported by
 * TopicPayView calls showUnlocked, which switches the same views to their unlocked state. The
 * screenshot button saves the whole scroll view to the album, but only once the result is unlocked
 * and storage permission is held.
 */
package com.zalnerex.mbti.heart.ui.frag

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseFragment
import com.zalnerex.mbti.heart.app.base.launch
import com.zalnerex.mbti.heart.bean.PayInfoBean
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.bean.TopicMbtiTypeResponse
import com.zalnerex.mbti.heart.databinding.FragmentMbtiResultBinding
import com.zalnerex.mbti.heart.ui.view.MbtiResultScoreView
import com.zalnerex.mbti.heart.ui.view.MbtiResultUserAnalyticsView
import com.zalnerex.mbti.heart.ui.view.RoundRectImageView
import com.zalnerex.mbti.heart.ui.view.TopicPayMbtiGuideView
import com.zalnerex.mbti.heart.ui.view.TopicPayView
import com.zalnerex.mbti.heart.viewmodel.state.MbtiResultViewModel

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import app.dialog.LoadingDialog

import app.util.Analytics
import app.util.AppLogger
import app.util.FeatureSwitch
import lib.app.core.support.util.ImageSaver
import app.util.Listener
import app.util.LogUtils
import app.util.ShareUtils
import app.util.topic.MbtiTopics

import mvvm.ext.nav.fragment.NavigationUtil

import unnamed.setupToolbar

class MbtiResultFragment : BaseFragment<MbtiResultViewModel, FragmentMbtiResultBinding>() {

    /**
     * Both storage permissions are checked and requested together before a screenshot is saved.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Assigned from the "data" argument in initView, then read by the VIP-price observer, the
     * analytics events and the pay view binding.
     */
    private lateinit var topicItemResponse: TopicItemResponse

    override fun initData() {
        super.initData()
        // The loading dialog opened in initView is dismissed here whether or not a result came
        // back. A null result means nothing was found, so the fragment logs it and navigates back
        // instead of rendering.
        viewModel.mbtiResult.observe(viewLifecycleOwner, {
            LoadingDialog.getInstance().dismiss()

            if (it == null) {
                LogUtils.logInfo("未查询到该测试结果")
                NavigationUtil.findNavController(this@MbtiResultFragment).navigateUp()
                return@observe
            }
            showTopicResult(it)
        })

        // The emitted value itself is ignored. Each emission re-reads the price for this topic's
        // id from the view model and pushes it into the pay view, if the layout has one.
        viewModel.vipConfigState.observe(viewLifecycleOwner, {
            requireView().findViewById<TopicPayView>(R.id.topic_mbti_pay_view)?.apply {
                setVipPrice(viewModel.getVipPrice(topicItemResponse.id))
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).setupToolbar(
            title = "测试结果", onBack = {
                NavigationUtil.findNavController(this@MbtiResultFragment).navigateUp()
            })

        AppLogger.log("------------------->>> MbtiResultFragment")
        arguments?.let {
            // The argument is cast directly, so the "data" entry must be a TopicItemResponse.
            topicItemResponse = it.getSerializable("data") as TopicItemResponse
            viewModel.loadMbtiResult(topicItemResponse)
        }

        bindScreenShotClick()
        // The mbtiResult observer dismisses this dialog once loading finishes.
        LoadingDialog.getInstance().show(requireActivity(), "正在获取结果数据...")
        Analytics.trackEvent("page_show", "topic_result")
        // The per-topic event name embeds the id, so id 7 gives "item_result_7".
        Analytics.trackEvent("page_show", "item_result_${topicItemResponse.id}")
    }

    override fun onDestroyView() {
        // Detaches the pay-state listener before the base class tears down the view.
        requireView().findViewById<TopicPayView>(R.id.topic_mbti_pay_view)?.removePayStateListener()
        super.onDestroyView()
    }

    /**
     * 按解锁状态展示结果
     * 已解锁：隐藏引导支付
     * 未解锁：显示引导支付
     */
    private fun showTopicResult(result: TopicMbtiTypeResponse) {
        AppLogger.log("-------------------------->>> showTopicResult = $result")

        // The result is unlocked when the history's topicState is 2, or whenever the feature
        // switch is on. For example, topicState 1 with the switch off renders locked, with the
        // guide view shown.
        val unLocked = viewModel.historyResponse.topicState == 2 || FeatureSwitch.checkEnabled()
        requireView().findViewById<MbtiResultScoreView>(R.id.result_top_score_view)
            .bindTypeResponse(result, unLocked, object : Listener {
                override fun onFinish() {
                    Analytics.trackEvent("page_click", "unlock")
                    requireView().findViewById<NestedScrollView>(R.id.result_scrollView)
                        .fullScroll(View.FOCUS_DOWN)
                }
            })
        requireView().findViewById<MbtiResultUserAnalyticsView>(R.id.result_top_analytics_view)
            .showResult(result, unLocked, object : Listener {
                override fun onFinish() {
                    Analytics.trackEvent("page_click", "unlock")
                    requireView()
                        .findViewById<NestedScrollView>(R.id.result_scrollView)
                        .fullScroll(View.FOCUS_DOWN)
                }
            })

        requireView().findViewById<TopicPayMbtiGuideView>(R.id.mbti_topic_guide_view).isVisible =
            !unLocked

        requireView().findViewById<TextView>(R.id.result_user_type).text = result.type
        requireView().findViewById<TextView>(R.id.result_user_type_desc_tv).text = result.typeDesc
        // The pay info label is typeName followed directly by name, so "A" and "B" give "AB". A
        // successful payment unlocks the page in place through showUnlocked.
        requireView().findViewById<TopicPayView>(R.id.topic_mbti_pay_view).bindData(
            topicItemResponse,
            viewModel.historyResponse,
            PayInfoBean("${topicItemResponse.typeName}${topicItemResponse.name}"),
            object : TopicPayView.PayListener {
                override fun onPaySuccess() {
                    showUnlocked()
                }
            }
        )

        // Looks up the entry for the type string in MbtiTopics and shows its imageRes.
        MbtiTopics.companion.findMbtiType(result.type).apply {
            requireView().findViewById<RoundRectImageView>(R.id.result_user_type_desc_iv)
                .setImageResource(imageRes)
        }
    }

    /**
     * Switches the views already on screen to the unlocked state without reloading the result,
     * then scrolls back to the top of the page.
     */
    fun showUnlocked() {
        requireView().findViewById<MbtiResultScoreView>(R.id.result_top_score_view)
            .updateUnlockVisibility(true)
        requireView().findViewById<MbtiResultUserAnalyticsView>(R.id.result_top_analytics_view)
            .updateUnlockState(true)
        requireView().findViewById<TopicPayMbtiGuideView>(R.id.mbti_topic_guide_view).isVisible =
            false
        requireView().findViewById<NestedScrollView>(R.id.result_scrollView)
            .fullScroll(View.FOCUS_UP)
    }

    private fun bindScreenShotClick() {
        requireView().findViewById<TextView>(R.id.result_screen_shot).setOnClickListener {
            saveResult()
        }
    }

    private fun saveResult() {

        // Only topicState 1 blocks saving, and the feature switch lifts that block. When blocked,
        // the page scrolls to the bottom and an error message is logged instead.
        if (viewModel.historyResponse.topicState == 1 && !FeatureSwitch.checkEnabled()) {
            requireView().findViewById<NestedScrollView>(R.id.result_scrollView)
                .fullScroll(View.FOCUS_DOWN)
            LogUtils.logError("请您先完成解锁哦~")
            return
        }

        // If a permission is missing, the request is made and the method returns. The save does
        // not resume after a grant, so the user must tap again.
        if (!PermissionUtils.isGranted(*permissions)) {
            ToastUtils.showShort("请先授权存储权限")
            PermissionUtils.permission(*permissions).request()
            return
        }

        LoadingDialog.getInstance().show(requireActivity(), "正在保存....")

        // Captures the whole scroll view, not just the visible part. The dialog is dismissed on
        // success and on failure.
        viewModel.launch({
            // The capture of the full scroll view and the album save both run inside the launched
            // block.
            ImageSaver.saveToAlbum(
                activity,
                ShareUtils.captureScrollView(requireView().findViewById<NestedScrollView>(R.id.result_scrollView))
            )
        }, {
            LoadingDialog.getInstance().dismiss()
            LogUtils.logError("结果保存到相册成功")
        }, {
            LoadingDialog.getInstance().dismiss()
            LogUtils.logError("结果保存失败")
        })
    }
}
