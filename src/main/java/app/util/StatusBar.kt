/*
 * Writes the colour straight to the activity's window; no window flags are changed.
 */
package app.util

import android.app.Activity

/**
 * Sets the status-bar colour of an activity.
 */
object StatusBar {
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
