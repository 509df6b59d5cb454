/*
 * One topic detail entry with a nullable title and options, used as a list item of a single type.
 */
package com.zalnerex.mbti.heart.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TopicDetailResponse : MultiItemEntity, Serializable {
    @SerializedName("title") val title: String? = null

    /**
     * Stored as one String, not a list, and is mutable while title is read-only.
     */
    @SerializedName("options") var options: String? = null


    override val itemType: Int
        get() = 1

    override fun toString(): String {
        return "TopicDetailResponse( title=$title, options=$options)"
    }

}
