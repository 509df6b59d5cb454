/*
 * Gson bean for one test result, read from the result_type key. The property is a var, so code can
 * set it too, and it holds an empty string until then.
 */
package com.zalnerex.mbti.heart.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The result of one test: the MBTI type or Holland code it came out as.
 */
class TopicResultResponse : Serializable {

    @SerializedName("result_type")
    var resultType: String = ""

    override fun toString(): String {
        return "TopicResultResponse(resultType='$resultType')"
    }
}
