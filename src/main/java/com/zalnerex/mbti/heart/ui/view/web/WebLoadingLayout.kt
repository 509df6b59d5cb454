/*
 * Builds a centred vertical cover in code, with a spinner above a label; bindUrl fills the label
 * and shows the cover.
 */
package com.zalnerex.mbti.heart.ui.view.web

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The cover shown while a page loads: a spinner and the host being loaded. */
class WebLoadingLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val label = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(ProgressBar(context))
        addView(label)
    }

    fun bindUrl(url: String) {
        // Opaque URIs such as about:blank have no host, so the whole url is shown instead.
        label.text = "正在加载 ${Uri.parse(url).host ?: url}"
        visibility = VISIBLE
    }
}
