/*
 * Lists the answer options of one question, highlights the row at selectedIndex, and turns the
 * first tap on any row into a single callback. selectedIndex is shared between binding and the
 * click handler. A tap stores the new position and rebinds every row so the old highlight clears.
 * The position is then reported to the listener 300 ms later.
 */
package com.zalnerex.mbti.heart.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.bean.TopicDetailOptionResponse

class TopicDetailOptionAdapter(data: ArrayList<TopicDetailOptionResponse>?, selectIndex: Int, val listener: OptionSelectListener) :
    BaseMultiItemQuickAdapter<TopicDetailOptionResponse, BaseViewHolder>(data) {

    private var clicked = false
    var selectedIndex: Int = selectIndex

    init {
        addItemType(1, R.layout.item_topic_detail_option)
    }

    override fun convert(holder: BaseViewHolder, item: TopicDetailOptionResponse) {
        val pos = holder.adapterPosition
        val optionTv = holder.getView<TextView>(R.id.topic_detail_option_tv)
        optionTv.text = item.name
        // Rows are matched by adapter position, so an initial selectIndex that equals no position,
        // such as -1, leaves every option unhighlighted.
        if (selectedIndex == pos) {
            optionTv.setBackgroundResource(R.drawable.shape_topic_detail_option_item_select_bg)
            optionTv.setTextColor(Color.WHITE)
        } else {
            optionTv.setBackgroundResource(R.drawable.shape_topic_detail_option_item_root_bg)
            optionTv.setTextColor(Color.parseColor("#ff414243"))
        }
        optionTv.setOnClickListener {
            // Only the first tap is accepted; the listener is notified after a short delay
            if(clicked)return@setOnClickListener
            clicked = true
            selectedIndex = holder.adapterPosition
            notifyDataSetChanged()
            // The tapped view is also styled at once, because the rebind requested by
            // notifyDataSetChanged runs on a later layout pass.
            optionTv.setBackgroundResource(R.drawable.shape_topic_detail_option_item_select_bg)
            optionTv.setTextColor(Color.WHITE)
            optionTv.postDelayed(Runnable {
                // The tap-time position is reported: by now the rebind may have moved or unbound
                // the holder.
                listener.onOptionSelected(selectedIndex)
            }, 300)
        }
    }

    public interface OptionSelectListener {
        fun onOptionSelected(position: Int)
    }
}
