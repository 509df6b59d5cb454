/*
 * Base fragment that sends loading dialogs through UiHelper and maps the base class's view-ready
 * and lazy-load callbacks onto initView and initData. It also reports page start and end to
 * Analytics whenever pageName is set.
 */
package com.zalnerex.mbti.heart.app.base

import androidx.databinding.ViewDataBinding
import app.util.Analytics
import me.bse.jkmvvm.base.fragment.BaseVmDbFragment
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import ui.helper.UiHelper

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * While this is null, onResume and onPause send no page events.
     */
    var pageName: String? = null

    override fun dismissLoadingDialog() {
        UiHelper.dismissLoading()
    }

    override fun lazyLoadData() {
        initData()
    }

    override fun createObserver() {}

    override fun lazyLoadTime(): Long {
        return 300
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on every pause, before any page-end event is sent.
        UiHelper.hideKeyboard(activity)
        pageName?.let {
            Analytics.trackPageEnd(it)
        }
    }

    override fun onResume() {
        super.onResume()
        pageName?.let {
            Analytics.trackPageStart(it)
        }
    }

    override fun showLoadingDialog(message: String) {
        UiHelper.showFragmentLoading(this, message)
    }

    override fun onViewReady() {
        initView()
    }

    /** 初始化View */
    open fun initView() {
    }

    /** 初始化数据 */
    open fun initData() {
    }

}
