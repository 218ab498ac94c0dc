/*
 * A process-wide locator that hands out shared services. The reporter and the session manager are
 * built on demand and held only through weak references. Two handlers are created once, lazily.
 * The remaining getters forward to other providers, return a constant, or build a new object on
 * each call.
 */
package singletons

import android.content.Context
import app.di.ServiceProvider
import app.executor.ThreadUtils
import app.lorsarix.FwfHelper
import app.gesture2.ActivityTracker
import app.repro.ReproConfigProvider
import app.repro.state.LorsaRixStore
import com.instabug.library.networkv2.NetworkManager
import hangdetection.DefaultLorsaRixHandler
import hangdetection.DefaultLorsaRixStore
import hangdetection.LorsaRixHandler
import incident.LocalStore
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ThreadPoolExecutor
import reporting.DefaultReporter
import reporting.Reporter
import app.context.AppContextProvider
import sdkcore.ConfigProvider
import sessions.DefaultSessionManager
import sessions.SessionManager

object ServiceLocator {

    fun fileAt(path: String): File {
        return File(path)
    }

    fun newThread(callback: (Any?) -> Unit): Thread {
        return FwfHelper(callback)
    }

    /**
     * Synchronized so that two threads can't both miss the cache and build separate reporters.
     * Once no strong reference remains, a later call may build a fresh instance.
     */
    @Synchronized
    fun getReporter(): Reporter {
        // The key is the Kotlin class's string form, so each service type gets its own slot.
        return (getCachedInstance(Reporter::class.toString()) ?: run {
            DefaultReporter().also { cacheInstance(Reporter::class.toString(), it) }
        }) as Reporter
    }

    @Synchronized
    fun getSessionManager(): SessionManager {
        return (getCachedInstance(SessionManager::class.toString()) ?: run {
            DefaultSessionManager().also { cacheInstance(SessionManager::class.toString(), it) }
        }) as SessionManager
    }

    /**
     * Kotlin's default lazy initialization is synchronized, so each handler is built at most once
     * per process.
     */
    private val queueLazy = lazy { DefaultLorsaRixHandler() as LorsaRixHandler }
    private val storeLazy = lazy { DefaultLorsaRixStore() as LorsaRixStore }
    fun getContext(): Context {
        return AppContextProvider.getAppContext()
    }

    fun getMetricsTracker(): LorsaRixStore {
        return storeLazy.value
    }

    fun getConfigStore(): LorsaRixHandler {
        return queueLazy.value
    }

    /**
     * Returns the shared pool held by ThreadUtils; it does not create a new one.
     */
    fun getExecutor(): ThreadPoolExecutor {
        return ThreadUtils.getInstance().threadPool
    }

    fun createNetworkManager(): NetworkManager {
        return NetworkManager()
    }

    fun getTaskScheduler(): ReproConfigProvider {
        return ServiceProvider.getStatsTracker()
    }

    fun getSettings(): ConfigProvider {
        return ServiceProvider.getConfigProvider()
    }

    fun getNetworkClient(): LocalStore {
        return ServiceProvider.getLocalStore()
    }

    /**
     * A fixed limit of 100.
     */
    fun getDefaultLimit(): Int {
        return 100
    }

    fun getConnectivity(): ActivityTracker {
        return ActivityTracker.getInstance()
    }

    // Instances are held weakly and recreated once collected.
    private val weakCache = mutableMapOf<String, WeakReference<Any>>()

    /**
     * Returns null both for a key never cached and for an instance already collected; the callers
     * treat either case as a miss.
     */
    private fun getCachedInstance(key: String): Any? {
        return weakCache[key]?.get()
    }

    /**
     * Only the synchronized getters call this, and they guard the plain map. A second call for the
     * same key replaces the earlier reference.
     */
    private fun cacheInstance(key: String, instance: Any) {
        weakCache[key] = WeakReference(instance)
    }
}
