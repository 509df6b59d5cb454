/*
 * Adapts a server reply to BaseResponse by mapping errorCode, errorMsg and data onto its
 * accessors.
 */
package com.zalnerex.mbti.heart.bean

import net.api.base.response.BaseResponse

data class ApiResponse<T>(val errorCode: Int, val errorMsg : String, val data : T
) : BaseResponse<T>(){

    override fun getResponseCode(): Int = errorCode

    override fun getResponseData(): T = data

    override fun getResponseMsg(): String = errorMsg

    /**
     * Only code 0 counts as success; any other value fails.
     */
    override fun isSuccess(): Boolean =  errorCode == 0
}
