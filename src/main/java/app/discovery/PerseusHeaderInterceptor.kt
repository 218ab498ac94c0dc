package app.discovery

import app.config.ConfigurationParameters
import zb1.d0_2
import zb1.w_2

// Adds the Perseus client id, Perseus session id and device id headers to every request.
class PerseusHeaderInterceptor(private val config: ConfigurationParameters) :
    w_2 {
    /**
     * Header values are read from config on every intercepted request rather than held by the
     * interceptor.
     */
    override fun intercept(chain: w_2.a_2): d0_2 {
        val request = chain.k()
            .i()
            .f("X-Perseus-Client-Id", config.perseusInfo.getPerseusClientId())
            .f("X-Perseus-Session-Id", config.perseusInfo.getPerseusSessionId())
            .f("X-Device-Id", config.perseusInfo.getDeviceId())
            .b()
        return chain.a(request)
    }
}
