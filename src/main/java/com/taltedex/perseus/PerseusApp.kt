package com.taltedex.perseus

import android.app.Application
import com.taltedex.perseus.di.DaggerPerseusAppComponent
import com.taltedex.perseus.di.PerseusAppComponent
import okhttp3.Interceptor

/**
 * The SDK's entry point: [init] once with the app's parameters, then [execute] each event; events
 * are stored on the device and uploaded by [PerseusWorker].
 */
object PerseusApp {

    /** Minutes of inactivity after which a new session starts. */
    @JvmStatic
    var sessionTimeoutDuration: Long = 30

    /** Seconds between storing a hit and the upload run. */
    @JvmStatic
    var dispatchDelaySeconds: Long = 10

    /** Added to the SDK's HTTP client when the graph is built. */
    @JvmStatic
    val interceptors: MutableList<Interceptor> = mutableListOf()

    @Volatile
    private var component: PerseusAppComponent? = null

    @JvmStatic
    @Synchronized
    fun init(application: Application, config: PerseusParamsConfig): PerseusAppComponent =
        component ?: DaggerPerseusAppComponent.builder()
            .application(application)
            .config(config)
            .build()
            .also {
                it.getPerseusConfigProvider().config = config
                component = it
            }

    internal fun componentOrNull(): PerseusAppComponent? = component

    /** Stores one event (parameter name to value); ignored until [init] has run. */
    @JvmStatic
    fun execute(eventParams: Map<String, Any?>) {
        component?.getPerseusSaveHitUseCase()?.execute(eventParams)
    }
}
