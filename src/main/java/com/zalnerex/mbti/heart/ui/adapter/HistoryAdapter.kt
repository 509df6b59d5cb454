/*
 * Binds each test-history record to one list row. The row shows a title made from the record's
 * type name, the word 测试 and its name, plus the formatted test time and a state badge. The badge
 * comes from a feature switch or from the record's payment state. The saved theme mode is applied
 * before the row layout is registered.
 */
package com.zalnerex.mbti.heart.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnerex.mbti.heart.R
import com.zalnerex.mbti.heart.bean.HistoryResponse
import app.util.FeatureSwitch
import app.util.ThemeUtil
import support.common.tools.time.DateFormatUtil
import unnamed.applyTheme

class HistoryAdapter(data: MutableList<HistoryResponse>?) :
    BaseMultiItemQuickAdapter<HistoryResponse, BaseViewHolder>(data) {

    init {
        applyTheme(ThemeUtil.getSavedMode())
        // The library picks each row's layout from the item's type, and only type 1 is registered
        // here.
        addItemType(1, R.layout.item_history)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryResponse) {
        holder.setText(R.id.item_history_title, "${item.itemResponse.typeName}测试${item.itemResponse.name}")
        holder.setText(R.id.item_history_test_time, "测评时间：${DateFormatUtil.formatDate(item.testTime)}")
        val stateTv = holder.getView<TextView>(R.id.item_history_pay_state)
        // With the switch on, every record is shown as completed regardless of its payment state
        if (FeatureSwitch.checkEnabled()) {
            stateTv.text = "已完成"
            stateTv.setBackgroundResource(R.drawable.shape_topic_record_state_already_pay)
        } else {
            // Only a topicState of 1 reads as unpaid; any other value, 0 included, shows as paid.
            if (item.topicState == 1) {
                stateTv.text = "未支付"
                stateTv.setBackgroundResource(R.drawable.shape_topic_record_state_not_pay)
            } else {
                stateTv.text = "已支付"
                stateTv.setBackgroundResource(R.drawable.shape_topic_record_state_already_pay)
            }
        }
    }
}
