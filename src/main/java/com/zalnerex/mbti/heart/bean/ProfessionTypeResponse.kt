/*
 * Holds four text fields of one record, read from JSON keys; each defaults to an empty string.
 */
package com.zalnerex.mbti.heart.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfessionTypeResponse : Serializable {

    /**
     * Each SerializedName binds a property to its key, so Kotlin names can change without breaking
     * parsing.
     */
    @SerializedName("type")
    val type: String = ""

    @SerializedName("personality_character")
    val personalityCharacter: String = ""

    @SerializedName("common_character")
    val commonCharacter: String = ""

    @SerializedName("common_job")
    val commonJob: String = ""

    override fun toString(): String {
        return "ProfessionTypeResponse(type='$type', personalityCharacter='$personalityCharacter', commonCharacter='$commonCharacter', commonJob='$commonJob')"
    }

}
