package app.util

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

/**
 * Sets the status-bar colour of an activity.
 */
object StatusBar {
    fun setColor(activity: Activity, color: Int) {
        BarUtils.setStatusBarColor(activity, color)
    }
}
