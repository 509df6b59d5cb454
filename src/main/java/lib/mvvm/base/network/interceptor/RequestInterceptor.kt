/*
 * Rebuilds each request with an Accept header, replacing any earlier one, then passes it down the
 * chain.
 */
package lib.mvvm.base.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks every request's answer as JSON. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
