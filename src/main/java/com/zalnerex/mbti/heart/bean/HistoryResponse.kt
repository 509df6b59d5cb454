/*
 * Describes one history record with a session id, an optional order id, a state, a time, its topic
 * and its result, and serves as a list item.
 */
package com.zalnerex.mbti.heart.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryResponse(
    @SerializedName("topic_session_id") var topicSessionId: String,
    @SerializedName("order_id") var orderId: String?,
    @SerializedName("topic_state") var topicState: Int,
    @SerializedName("test_time") var testTime: Long,
    @SerializedName("topic_item_response") var itemResponse: TopicItemResponse,
    @SerializedName("result_response") var resultResponse: TopicResultResponse
) : MultiItemEntity, Serializable {

    /**
     * Fixed at 1, so every record uses the same adapter item type.
     */
    override val itemType: Int
        get() = 1

    /**
     * Prints each of the six fields, including nested objects through their own toString.
     */
    override fun toString(): String {
        return "HistoryResponse(topicSessionId='$topicSessionId', orderId=$orderId, topicState=$topicState, testTime=$testTime, itemResponse=$itemResponse, resultResponse=$resultResponse)"
    }


}
