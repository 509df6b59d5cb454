/*
 * One named option used as an adapter list item; name is nullable and itemType is always 1.
 */
package com.zalnerex.mbti.heart.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TopicDetailOptionResponse (
    @SerializedName("name") var name: String? = null
) : MultiItemEntity, Serializable {
    override val itemType: Int
        get() = 1
}
