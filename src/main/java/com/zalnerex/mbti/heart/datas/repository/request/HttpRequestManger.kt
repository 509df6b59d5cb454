/*
 * Exposes the shared network ApiService and a singleton with two extra calls; the top-level
 * functions just return them. The topic detail call suspends, while requestVipConfig blocks on
 * execute and throws when the response body is null, so it belongs off the main thread.
 */
package com.zalnerex.mbti.heart.datas.repository.request

import app.common.core.lib.net.ApiService
import com.google.gson.JsonObject
import com.zalnerex.mbti.heart.network.apiService as networkApiService

fun apiService(): ApiService = networkApiService

fun httpRequestManger(): HttpRequestManger = HttpRequestManger

/** Requests the view models make beside the plain ApiService calls. */
object HttpRequestManger {

    suspend fun requestTopicDetail(id: Int) = networkApiService.getTopicDetail(id)

    /** Blocking; its toString() is the config JSON. */
    fun requestVipConfig(): JsonObject = networkApiService.getVipConfig().execute().body()!!
}
