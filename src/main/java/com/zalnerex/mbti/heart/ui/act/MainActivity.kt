/*
 * Hosts the navigation graph and keeps the action bar and status bar tinted with the app colour
 * held in GlobalMgr's app view model. It applies the current colour once in initView and follows
 * later changes through an observer. It shows the order dialog when the event view model emits the
 * paid-status code. Back navigates up until the note main fragment is reached, and from there a
 * second press within two seconds closes the activity.
 */
package com.zalnerex.mbti.heart.ui.act

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.event.EventCodes
import app.common.core.lib.ui.privacy.OrderHelper
import app.util.Analytics
import app.util.StatusBar
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.app.base.BaseActivity
import com.zalnerex.mbti.heart.databinding.ActivityMainBinding
import com.zalnerex.mbti.heart.mgr.GlobalMgr
import com.zalnerex.mbti.heart.viewmodel.request.RequestNoteViewModel
import com.blankj.utilcode.util.ToastUtils

class MainActivity : BaseActivity<RequestNoteViewModel, ActivityMainBinding>() {

    /**
     * Holds the time of the last Back press at the main fragment. It starts at 0, so the first
     * press there always shows the hint.
     */
    private var lastBackPressTime: Long = 0
    override fun observeData() {
        GlobalMgr.appViewModel().appColor().observeInActivity(this, object :
            Observer<Int> {
            override fun onChanged(t: Int?) {
                // A null colour is ignored, which leaves the bars unchanged.
                val color = t ?: return
                supportActionBar?.setBackgroundDrawable(ColorDrawable(color))
                StatusBar.setColor(this@MainActivity, color)
            }
        })

        GlobalMgr.eventViewModel().eventCode().observeInActivity(this, object :
            Observer<Int> {
            override fun onChanged(t: Int?) {
                val code = EventCodes.OrderStatus.paidStatus()
                if (t != null && t == code) {
                    OrderHelper.showOrder(this@MainActivity)
                }
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        val statusColor = GlobalMgr.appViewModel().appColor().value
        statusColor?.let {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
            StatusBar.setColor(this, it)
        }

        Analytics.trackEvent("page_show", "main")
    }

    override fun onBackPressed() {
        val navController = Navigation.findNavController(this, R.id.host_fragment)
        val navDestination = navController.currentDestination
        // A null destination is handled like the main fragment, so Back falls through to the exit
        // check.
        if (navDestination != null && navDestination.id != R.id.noteMainFragment) {
            navController.navigateUp()
        } else {
            // For example, with presses at 1000 ms and 2500 ms the gap is 1500, not over 2000, so
            // the second press finishes. A gap over 2000 only shows the toast again and restarts
            // the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShort("再按一次退出程序")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
        }
    }
}
