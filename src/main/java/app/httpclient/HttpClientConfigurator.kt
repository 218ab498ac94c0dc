package app.httpclient

import okhttp3.OkHttpClient
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Last step of building the API clients: applies the extra setup registered by build-type specific
 * code (debug interceptors, network inspectors) to each client builder.
 */
object HttpClientConfigurator {

    private val steps = CopyOnWriteArrayList<(OkHttpClient.Builder) -> Unit>()

    @JvmStatic
    fun register(step: (OkHttpClient.Builder) -> Unit) {
        steps.add(step)
    }

    @JvmStatic
    fun configure(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        steps.forEach { it(builder) }
        return builder
    }
}
