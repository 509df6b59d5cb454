/*
 * Provides one lazily built ApiService proxy from the shared NetworkApi, using the bucket.url
 * system property as base address when it is set.
 */
@file:JvmName("NetworkApiKt")

package com.zalnerex.mbti.heart.network

import app.common.core.lib.net.ApiService
import kotlin.LazyThreadSafetyMode

//通过该实体来配置请求方式（这里配置了Domain Name），请求接口代理类
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, System.getProperty("bucket.url", "https://bucket.storage.example"))
}
