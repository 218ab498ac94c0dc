package com.taltedex.perseus

import android.app.Application
import com.taltedex.perseus.di.DaggerPerseusAppComponent
import com.taltedex.perseus.di.PerseusAppComponent
import okhttp3.Interceptor
import java.util.concurrent.Executors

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

    /** The application [component] was built for: its database, preferences and WorkManager are that application's. */
    private var application: Application? = null

    /** Stores hits off the caller's thread (Room refuses the main thread), one at a time in call order. */
    private val storeExecutor = Executors.newSingleThreadExecutor { Thread(it, "perseus-store").apply { isDaemon = true } }

    @JvmStatic
    @Synchronized
    fun init(application: Application, config: PerseusParamsConfig): PerseusAppComponent =
        component?.takeIf { this.application === application } ?: DaggerPerseusAppComponent.builder()
            .application(application)
            .config(config)
            .build()
            .also {
                it.getPerseusConfigProvider().config = config
                component = it
                this.application = application
            }

    internal fun componentOrNull(): PerseusAppComponent? = component

    /** Stores one event (parameter name to value), stamped with the time of this call; ignored until [init] has run. */
    @JvmStatic
    fun execute(eventParams: Map<String, Any?>) {
        val graph = component ?: return
        val params = eventParams.toMap()
        val timeInMillis = System.currentTimeMillis()
        storeExecutor.execute { graph.getPerseusSaveHitUseCase().execute(params, timeInMillis) }
    }
}
