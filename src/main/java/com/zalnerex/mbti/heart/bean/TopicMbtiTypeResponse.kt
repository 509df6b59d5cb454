/*
 * Gson bean for one MBTI type. Each property reads the JSON key named in its SerializedName, so
 * renaming a Kotlin property does not change the key it reads.
 */
package com.zalnerex.mbti.heart.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One MBTI type's details; keys are snake_case, and absent texts stay null.
 */
class TopicMbtiTypeResponse : Serializable {

    /**
     * The type is the only non-null field; when the key is missing it keeps the empty default.
     */
    @SerializedName("type")
    val type: String = ""

    @SerializedName("type_desc")
    val typeDesc: String? = null

    @SerializedName("score_response")
    val scoreResponse: ScoreResponse? = null

    @SerializedName("contribution_to_organization")
    val contributionToOrganization: String? = null

    @SerializedName("leader_mode")
    val leaderMode: String? = null

    @SerializedName("learn_mode")
    val learnMode: String? = null

    @SerializedName("learn_propensity")
    val learnPropensity: String? = null

    @SerializedName("problem_solve_mode")
    val problemSolveMode: String? = null

    @SerializedName("work_propensity")
    val workPropensity: String? = null

    @SerializedName("potential_weakness")
    val potentialWeakness: String? = null

    @SerializedName("develop_advice")
    val developAdvice: String? = null

    @SerializedName("suitable_field")
    val suitableField: String? = null

    @SerializedName("suitable_job")
    val suitableJob: String? = null

    /**
     * Prints only the type, its description and the score part, leaving the long texts out.
     */
    override fun toString(): String {
        return "TopicMbtiTypeResponse(type='$type', typeDesc=$typeDesc, scoreResponse=$scoreResponse)"
    }
}
