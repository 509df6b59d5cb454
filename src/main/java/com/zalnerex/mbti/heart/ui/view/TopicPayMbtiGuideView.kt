/*
 * Fixed guide card for the MBTI topic payment. It inflates its layout once in init and attaches
 * it, with no data binding and no listeners.
 */
package com.zalnerex.mbti.heart.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalnerex.mbti.heart.R

class TopicPayMbtiGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {
    private lateinit var itemView: View

    init {
        itemView = LayoutInflater.from(context).inflate(R.layout.view_topic_pay_guide_mbti, this, false)
        initViews()
        this.addView(itemView)
    }

    private fun initViews() {

    }

}
