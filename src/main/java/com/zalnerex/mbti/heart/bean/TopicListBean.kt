/*
 * Wraps topic items under the JSON key list; the list stays null when not set.
 */
package com.zalnerex.mbti.heart.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TopicListBean :Serializable {
    @SerializedName("list") var list: ArrayList<TopicItemResponse>? = null
}
