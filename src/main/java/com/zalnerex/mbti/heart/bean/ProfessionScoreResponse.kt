/*
 * Holds six integer scores read from JSON keys named like their fields; each defaults to 0 when
 * not set.
 */
package com.zalnerex.mbti.heart.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfessionScoreResponse : Serializable {

    /**
     * SerializedName fixes the JSON key, so renaming a property leaves parsing unchanged.
     */
    @SerializedName("xianShi")
    val xianShi: Int =0

    @SerializedName("yanJiu")
    val yanJiu: Int = 0

    @SerializedName("yiShu")
    val yiShu: Int = 0

    @SerializedName("sheHui")
    val sheHui: Int = 0

    @SerializedName("qiYe")
    val qiYe: Int = 0

    @SerializedName("chuanTong")
    val chuanTong: Int = 0

    override fun toString(): String {
        return "ProfessionScoreResponse(xianShi=$xianShi, yanJiu=$yanJiu, yiShu=$yiShu, sheHui=$sheHui, qiYe=$qiYe, chuanTong=$chuanTong)"
    }

}
