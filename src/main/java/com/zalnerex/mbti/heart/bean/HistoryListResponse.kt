/*
 * Holds history records from the JSON key list, defaulting to an empty list.
 */
package com.zalnerex.mbti.heart.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryListResponse (
    @SerializedName("list") var list: ArrayList<HistoryResponse> = arrayListOf()
) : Serializable
