/*
 * Creates a Retrofit service. Each getApi call builds a fresh OkHttp client and Retrofit instance
 * through the two subclass hooks.
 */
package lib.mvvm.base.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds Retrofit services; subclasses configure the OkHttp and Retrofit builders. */
abstract class BaseNetworkApi {

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> getApi(serviceClass: Class<T>, serverUrl: String): T {
        val client = setHttpClientBuilder(OkHttpClient.Builder()).build()
        // Retrofit requires the base url to end with a slash, or baseUrl throws.
        val builder = Retrofit.Builder().baseUrl(serverUrl).client(client)
        return setRetrofitBuilder(builder).build().create(serviceClass)
    }
}
