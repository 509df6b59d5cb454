/*
 * Base activity that sends the MVVM base class's loading-dialog requests to UiHelper and recolors
 * the status bar once the activity is created.
 */
package com.zalnerex.mbti.heart.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.util.StatusBar
import com.zalnerex.mbti.heart.R
import me.bse.jkmvvm.base.activity.BaseVmDbActivity
import me.bse.jkmvvm.base.viewmodel.BaseViewModel
import ui.helper.UiHelper

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun createObserver() {
    }

    override fun dismissLoadingDialog() {
        UiHelper.dismissLoading()
    }

    override fun showLoadingDialog(message: String) {
        UiHelper.showLoading(this, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the status bar takes the app background color after the
        // base class setup has finished.
        StatusBar
            .setColor(this, resources.getColor(R.color.app_base_bg_style_color))
    }

}
