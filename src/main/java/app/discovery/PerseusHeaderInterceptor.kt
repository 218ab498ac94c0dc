package app.discovery

import okhttp3.Interceptor
import okhttp3.Response
import app.config.ConfigurationParameters

// Adds the Perseus client id, Perseus session id and device id headers to every request.
class PerseusHeaderInterceptor(private val config: ConfigurationParameters) :
    Interceptor {
    /**
     * Header values are read from config on every intercepted request rather than held by the
     * interceptor.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("X-Perseus-Client-Id", config.customerInfo.perseusClientId)
            .header("X-Perseus-Session-Id", config.customerInfo.perseusSessionId)
            .header("X-Device-Id", config.customerInfo.deviceId)
            .build()
        return chain.proceed(request)
    }
}
