/*
 * Builds the loading dialog in code and keeps it in one shared instance. Each show replaces the
 * dialog shown before it, and dismiss clears it, so callers on any screen share the same dialog
 * field.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** One loading dialog at a time: a spinner with an optional message. */
class LoadingDialog private constructor() {
    private var dialog: Dialog? = null

    fun show(activity: Activity?, message: String = "") = show(activity, true, message)

    fun show(activity: Activity?, cancelable: Boolean, message: String) {
        // Any dialog already up is closed first, so repeated calls never leave two spinners on
        // screen.
        dismiss()
        if (activity == null || activity.isFinishing) return
        // This converts 16 dp to pixels: at density 2.0 it gives 32, and toInt drops any fraction.
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.parseColor("#CC000000"))
            addView(ProgressBar(activity))
            // With an empty message, which is the default of the short overload, only the spinner
            // is added.
            if (message.isNotEmpty()) addView(TextView(activity).apply {
                text = message
                setTextColor(Color.WHITE)
            })
        }
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            // The transparent window background leaves the content's own colour as the only fill
            // around the spinner.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(cancelable)
            show()
        }
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        // The reference is dropped even when the dialog is not showing, so the next show starts
        // clean.
        dialog = null
    }

    companion object {
        private val instance = LoadingDialog()

        @JvmStatic
        fun getInstance() = instance
    }
}
