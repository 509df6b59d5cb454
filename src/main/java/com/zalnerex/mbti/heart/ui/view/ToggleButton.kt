/*
 * Draws a pill-shaped switch whose colour and thumb position follow the on flag. A tap asks the
 * listener before flipping, while setToggleState changes the state without asking it.
 */
package com.zalnerex.mbti.heart.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** An on/off switch; a tap flips it when the listener accepts the new state. */
class ToggleButton(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface OnStateChangedListener {
        fun onStateChanged(on: Boolean): Boolean
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var on = false
    private var listener: OnStateChangedListener? = null

    init {
        setOnClickListener {
            // With no listener the check is null != false, so the tap flips the switch; a listener
            // that returns false vetoes the change.
            if (listener?.onStateChanged(!on) != false) setToggleState(!on)
        }
    }

    fun setToggleState(on: Boolean) {
        this.on = on
        invalidate()
    }

    fun setOnStateChangedListener(l: OnStateChangedListener) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        paint.color = if (on) Color.parseColor("#754EBD") else Color.LTGRAY
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        // The thumb radius is half the height minus 2 dp; a view 60 px tall at density 2 gets a 26
        // px thumb.
        canvas.drawCircle(if (on) width - h / 2 else h / 2, h / 2, h / 2 - 2 * resources.displayMetrics.density, paint)
    }
}
