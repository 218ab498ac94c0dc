/*
 * Sets the X-API-Key header to the given key on each request passing through, replacing any
 * existing value, then proceeds with the modified request.
 */
package ixsavia.network

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(
    private val apiKey: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-API-Key", apiKey)
            .build()
        return chain.proceed(request)
    }
}
