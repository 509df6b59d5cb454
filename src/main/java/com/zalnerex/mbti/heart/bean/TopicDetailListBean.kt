/*
 * Wraps topic detail entries under the JSON key list; the list stays null until set.
 */
package com.zalnerex.mbti.heart.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TopicDetailListBean  : Serializable {
    @SerializedName("list") var list: ArrayList<TopicDetailResponse>? = null
}
