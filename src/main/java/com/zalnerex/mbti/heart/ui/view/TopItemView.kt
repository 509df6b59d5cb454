/*
 * Presents one topic as a card. init inflates the layout, caches its text fields and attaches it,
 * and bindData then copies a TopicItemResponse into those fields.
 */
package com.zalnerex.mbti.heart.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util.SettingsStore
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.bean.TopicItemResponse

/**
 * 自定义题目类型 item
 *
 */
class TopItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {
    private lateinit var itemView: View
    private lateinit var topicNameTv: TextView
    private lateinit var topicTitleTv: TextView
    private lateinit var topicTypeTv: TextView
    private lateinit var topicQuestionNumberTv: TextView
    private lateinit var topicTestCountTv: TextView

    /**
     * Lookups happen before addView, which works because they search itemView and not this
     * container.
     */
    init {
        itemView = LayoutInflater.from(context).inflate(R.layout.view_topic_item, this, false)
        initViews()
        this.addView(itemView)
    }

    private fun initViews() {
        topicNameTv = itemView.findViewById(R.id.view_topic_type_name)
        topicTitleTv = itemView.findViewById(R.id.view_topic_title)
        topicTypeTv = itemView.findViewById(R.id.view_topic_type)
        topicQuestionNumberTv = itemView.findViewById(R.id.view_topic_question_number)
        topicTestCountTv = itemView.findViewById(R.id.view_topic_test_number)
        val startButton: TextView = itemView.findViewById(R.id.view_topic_start_btn)
    }

    fun bindData(topicData: TopicItemResponse) {
        topicNameTv.text = topicData.name
        topicTitleTv.text = topicData.title
        topicTypeTv.text = topicData.typeName
        // The Int is converted with toString so that setText receives text rather than an Int,
        // which TextView would read as a string resource id.
        topicQuestionNumberTv.text = topicData.questionNumber.toString()
        // This field is not read from the response: it shows whatever
        // SettingsStore.INSTANCE.generateVoiceCount returns for the topic id.
        topicTestCountTv.text = SettingsStore.INSTANCE.generateVoiceCount(topicData.id).toString()
    }

}
