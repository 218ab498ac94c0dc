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
        val request = chain.k()
            .i()
            .f("X-Perseus-Client-Id", config.perseusInfo.getPerseusClientId())
            .f("X-Perseus-Session-Id", config.perseusInfo.getPerseusSessionId())
            .f("X-Device-Id", config.perseusInfo.getDeviceId())
            .b()
        return chain.a(request)
    }
}
