/*
 * Describes one topic parsed from JSON, with an id, names, a type and a question count, and serves
 * as a list item whose type is always 1.
 */
package com.zalnerex.mbti.heart.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TopicItemResponse : MultiItemEntity, Serializable {

    @SerializedName("id") var id : Int = 0

    @SerializedName("name") val name : String? = null

    @SerializedName("title") val title : String? = null

    @SerializedName("type_name") val typeName : String? = null

    @SerializedName("type_id") var typeId : Int = 0

    @SerializedName("question_number") val questionNumber : Int = 0

    /**
     * Has no SerializedName, so it does not follow a named JSON key; it starts empty until code
     * assigns it.
     */
    var sessionId  : String = ""

    override val itemType: Int
        get() = 1

    /**
     * Leaves typeId and sessionId out of the printed text.
     */
    override fun toString(): String {
        return "TopicItemResponse(id=$id, name=$name, title=$title, typeName=$typeName, questionNumber=$questionNumber)"
    }


}
