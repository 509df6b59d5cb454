/*
 * Configures the OkHttp client and Retrofit builder that the base network class uses to build API
 * proxies, and exposes one lazily created shared instance. The client gets logging and request
 * interceptors plus fixed timeouts, and Retrofit gets a Gson converter for JSON bodies.
 */
package com.zalnerex.mbti.heart.network

import com.google.gson.GsonBuilder
import lib.mvvm.base.network.BaseNetworkApi
import lib.mvvm.base.network.interceptor.RequestInterceptor
import me.bse.jkmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class NetworkApi : BaseNetworkApi() {

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.addInterceptor(LogInterceptor())
        builder.addInterceptor(RequestInterceptor())
        // Connecting may take up to 10 seconds, but each read or write wait is limited to 5.
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        //设置 Json 转换器
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    companion object {
        val INSTANCE: NetworkApi by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

}
