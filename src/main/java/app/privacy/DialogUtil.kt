/*
 * Builds two-button dialogs entirely in code. Every public companion call ends in the private
 * show, which maps listener methods onto the left and right buttons. The confirm variants use
 * onConfirm and onCancel, and the tips variant uses onLeftClick and onRightClick. show returns a
 * DialogUtil wrapping the shown dialog, or null when the activity is null or finishing.
 */
package app.privacy

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

/** A shown two-button dialog; the companion builds them in code. */
class DialogUtil private constructor(private val dialog: Dialog) {

    /**
     * All four methods default to doing nothing, so a caller overrides only the buttons it cares
     * about.
     */
    interface DialogListener {
        fun onConfirm() {}
        fun onCancel() {}
        fun onLeftClick() {}
        fun onRightClick() {}
    }

    /**
     * This is how a caller closes the dialog when autoDismiss is false, since the buttons then
     * leave it open.
     */
    fun dismiss() = dialog.dismiss()

    companion object {
        // The defaults are white text on both buttons, the fallback background (id 0) and closing
        // on every tap.
        fun showConfirmDialog(activity: Activity?, title: String, message: String, listener: DialogListener) =
            showConfirmDialog(activity, title, message, "确定", "取消", Color.WHITE, Color.WHITE, 0, 0, true, listener)

        /** The first (left) button confirms, the second cancels. */
        fun showConfirmDialog(
            activity: Activity?, title: String, message: String, positiveText: String, negativeText: String,
            positiveTextColor: Int, negativeTextColor: Int, positiveBgResId: Int, negativeBgResId: Int,
            autoDismiss: Boolean, listener: DialogListener
        ) = show(activity, title, message, positiveText.ifEmpty { "确定" }, negativeText.ifEmpty { "取消" },
            positiveTextColor, negativeTextColor, positiveBgResId, negativeBgResId, autoDismiss,
            { listener.onConfirm() }, { listener.onCancel() })

        // Forwards every argument unchanged to the full showConfirmDialog, so it behaves exactly
        // the same, with the same empty-text fallbacks.
        fun showCustomConfirmDialog(
            activity: Activity?, title: String, message: String, positiveText: String, negativeText: String,
            positiveTextColor: Int, negativeTextColor: Int, positiveBgResId: Int, negativeBgResId: Int,
            autoDismiss: Boolean, listener: DialogListener
        ) = showConfirmDialog(activity, title, message, positiveText, negativeText, positiveTextColor,
            negativeTextColor, positiveBgResId, negativeBgResId, autoDismiss, listener)

        // left and right are the buttons' order in the row. Unlike the confirm variant, empty
        // texts are used as given, with no fallback.
        fun showTipsDialog(
            activity: Activity?, title: String, message: String, leftText: String, rightText: String,
            leftTextColor: Int, rightTextColor: Int, leftBgResId: Int, rightBgResId: Int,
            autoDismiss: Boolean, listener: DialogListener
        ) = show(activity, title, message, leftText, rightText, leftTextColor, rightTextColor, leftBgResId,
            rightBgResId, autoDismiss, { listener.onLeftClick() }, { listener.onRightClick() })

        private fun show(
            activity: Activity?, title: String, message: String, leftText: String, rightText: String,
            leftColor: Int, rightColor: Int, leftBg: Int, rightBg: Int, autoDismiss: Boolean,
            onLeft: () -> Unit, onRight: () -> Unit
        ): DialogUtil? {
            // This returns before any view is built, so callers must handle a null result.
            if (activity == null || activity.isFinishing) return null
            val dialog = Dialog(activity)
            val pad = (16 * activity.resources.displayMetrics.density).toInt()
            fun button(text: String, color: Int, bg: Int, onClick: () -> Unit) = TextView(activity).apply {
                this.text = text
                gravity = Gravity.CENTER
                setPadding(pad, pad / 2, pad, pad / 2)
                setTextColor(color)
                // A background id of 0 falls back to a fixed fill colour instead of a drawable
                // resource.
                if (bg != 0) setBackgroundResource(bg) else setBackgroundColor(Color.parseColor("#754EBD"))
                // Width 0 with weight 1 gives each of the two buttons half of the row, less the
                // margins.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(pad / 2, 0, pad / 2, 0) }
                setOnClickListener {
                    // With autoDismiss off, a tap runs the action and the dialog stays open until
                    // dismiss is called.
                    if (autoDismiss) dialog.dismiss()
                    onClick()
                }
            }
            val content = LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(pad, pad, pad, pad)
                setBackgroundColor(Color.WHITE)
                addView(TextView(activity).apply {
                    text = title
                    textSize = 18f
                    // An empty title is set to GONE, so it takes no space above the message.
                    visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
                })
                addView(TextView(activity).apply {
                    text = message
                    gravity = Gravity.CENTER
                    setPadding(0, pad, 0, pad)
                })
                addView(LinearLayout(activity).apply {
                    addView(button(leftText, leftColor, leftBg, onLeft))
                    addView(button(rightText, rightColor, rightBg, onRight))
                })
            }
            // This must come before setContentView, because Android throws if a window feature is
            // requested after the content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(content)
            // The transparent window background leaves the white content panel as the only fill.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            return DialogUtil(dialog)
        }
    }
}
