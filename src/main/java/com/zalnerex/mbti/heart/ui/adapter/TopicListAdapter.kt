/*
 * Shows a list of topics and hands each row's item to the TopItemView in its layout, which draws
 * it. The saved theme mode is applied before the single row layout, type 1, is registered.
 */
package com.zalnerex.mbti.heart.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.bean.TopicItemResponse
import com.zalnerex.mbti.heart.ui.view.TopItemView
import app.util.ThemeUtil
import unnamed.applyTheme

class TopicListAdapter(data: MutableList<TopicItemResponse>?) :
    BaseMultiItemQuickAdapter<TopicItemResponse, BaseViewHolder>(data) {

    init {
        applyTheme(ThemeUtil.getSavedMode())
        addItemType(1, R.layout.item_topic)
    }

    override fun convert(holder: BaseViewHolder, item: TopicItemResponse) {
        holder.getView<TopItemView>(R.id.item_topic_item).bindData(item)
    }
}
