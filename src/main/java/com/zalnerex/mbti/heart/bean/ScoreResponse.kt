/*
 * Holds eight integer scores parsed from JSON, each defaulting to 0 when not set.
 */
package com.zalnerex.mbti.heart.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScoreResponse : Serializable {

    /**
     * This key is spelled all in lowercase, unlike the field name, so the JSON must send exactly
     * neixiang for this value to fill.
     */
    @SerializedName("neixiang")
    val neiXiang: Int =0

    @SerializedName("waiXiang")
    val waiXiang: Int = 0

    @SerializedName("ganJue")
    val ganJue: Int = 0

    @SerializedName("zhiJue")
    val zhiJue: Int = 0

    @SerializedName("siKao")
    val siKao: Int = 0

    @SerializedName("qingGan")
    val qingGan: Int = 0

    @SerializedName("panDuan")
    val panDuan: Int = 0

    @SerializedName("ganZhi")
    val ganZhi: Int = 0

    /**
     * Lists all eight scores under their Kotlin names.
     */
    override fun toString(): String {
        return "ScoreResponse(neiXiang=$neiXiang, waiXiang=$waiXiang, ganJue=$ganJue, zhiJue=$zhiJue, siKao=$siKao, qingGan=$qingGan, panDuan=$panDuan, ganZhi=$ganZhi)"
    }

}
