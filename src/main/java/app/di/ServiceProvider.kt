/*
 * Acts as a hand-written service locator: each getter either returns an instance built lazily into
 * a private Lazy field or forwards to another global such as FeatureFlags, IncidentStore,
 * DefaultAppSettings, CoreServiceLocator or AppContextProvider. Each Lazy takes a private object
 * implementing () -> T, so construction happens on first read only, and Kotlin's default lazy is
 * synchronized, so concurrent first reads still build one instance. Some factories call other
 * getters: ReproConfigurationsHandler needs ReproStateProvider and ReproModeApplier, and
 * ReproModeApplier also takes that same ReproStateProvider, so one instance is shared.
 */
package app.di

import android.content.Context
import app.config2.SessionCrashesConfigurations
import app.crashreporting.CrashSentCallback
import app.executor.ExecutorDelegate
import app.executor.PriorityThreadFactory
import app.executor.ThreadUtils
import app.exitinfo.DetectionNotifier
import app.exitinfo.DetectionSource
import app.observer.ObserverRegistry
import app.process.IncidentSource
import app.repro.LocationService
import app.repro.ReproModeApplier
import app.repro.state.ReproConfigurationsHandler
import app.repro.state.ReproConfigurationsListener
import app.repro.state.ReproStateContract
import app.repro.state.ReproStateProvider
import app.state.FeatureFlags
import app.thread.ItemLimitProvider
import app.thread.LimitProvider
import crashreport.CrashSentNotifier
import crashreport.DefaultSessionStore
import crashreport.SessionStore
import crashreport2.DefaultIncidentCallbacks
import crashreport2.IncidentCallbacks
import incident.DefaultIncidentDao
import incident.DefaultIncidentHandler
import incident.IncidentDao
import incident.IncidentHandler
import incident.IncidentStore
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import network.NetworkStore
import app.context.AppContextProvider
import platform.AppSettings
import platform.DefaultAppSettings
import platform.EventBus
import services.CoreServiceLocator

object ServiceProvider {

    /**
     * Each field is read by exactly one getter, whose name may differ: lazyAnalytics backs
     * getTaskRunner, lazyStorage backs getStatsTracker, lazyTaskRunner backs getAnalyticsTracker
     * and lazyCrashReporter backs getCrashReporter.
     */
    private val lazyOrderedLocal = lazy(LocalStoreFactory)
    private val lazyCacheConfig = lazy(CacheStoreFactory)
    private val lazyNetworkStore = lazy(NetworkStoreFactory)
    private val lazyAnalytics = lazy(RequestQueueFactory)
    private val lazyScheduler = lazy(StorageExecutorFactory)
    private val lazyPlaybackStore = lazy(PlaybackStoreFactory)
    private val lazyStatsStore = lazy(StatsCollectorFactory)
    private val lazyTaskRunner = lazy(StatsTrackerFactory)
    private val lazyStorage = lazy(AnalyticsTrackerFactory)
    private val lazyCrashReporter = lazy(SessionStoreFactory)
    private val lazySessionStore = lazy(TaskRunnerFactory)
    private val lazyRequestQueue = lazy(CrashReporterFactory)

    private var current: CrashSentCallback? = null

    /**
     * Every call creates a new single-thread scheduler, so tasks on one returned executor run one
     * at a time in submission order; the caller owns its shutdown.
     */
    fun createScheduledExecutor(name: String): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor(
            PriorityThreadFactory(
                name, 10
            )
        )
    }

    @JvmStatic
    fun getLocalStore(): IncidentHandler {
        return lazyOrderedLocal.value
    }

    /**
     * Factories are objects implementing () -> T so lazy() can take them directly; each invoke
     * runs at most once, on the first .value.
     */
    private object LocalStoreFactory : () -> DefaultIncidentHandler {
        override fun invoke(): DefaultIncidentHandler {
            return DefaultIncidentHandler()
        }
    }

    /**
     * Not cached: every read returns whatever FeatureFlags reports at that moment.
     */
    val crashConfigurations: SessionCrashesConfigurations
        get() = FeatureFlags.getV3SessionCrashesConfigurations()

    fun getCacheStore(): IncidentDao {
        return lazyCacheConfig.value
    }

    private object CacheStoreFactory : () -> DefaultIncidentDao {
        override fun invoke(): DefaultIncidentDao {
            return DefaultIncidentDao()
        }
    }

    @JvmStatic
    fun getNetworkStore(): NetworkStore {
        return lazyNetworkStore.value
    }

    private object NetworkStoreFactory : () -> NetworkStore {
        override fun invoke(): NetworkStore {
            return NetworkStore()
        }
    }

    @JvmStatic
    fun getCrashReporter(): CrashSentCallback {
        return lazyCrashReporter.value
    }

    private object SessionStoreFactory : () -> CrashSentNotifier {
        override fun invoke(): CrashSentNotifier {
            // Returns the existing CrashSentNotifier.instance instead of constructing one; the
            // Lazy only defers that read.
            return CrashSentNotifier.instance
        }
    }

    @JvmStatic
    fun getSessionStore(): SessionStore {
        return lazySessionStore.value
    }

    private object TaskRunnerFactory : () -> DefaultSessionStore {
        override fun invoke(): DefaultSessionStore {
            return DefaultSessionStore()
        }
    }

    @JvmStatic
    fun getTaskRunner(): IncidentCallbacks {
        return lazyAnalytics.value
    }

    private object RequestQueueFactory : () -> DefaultIncidentCallbacks {
        override fun invoke(): DefaultIncidentCallbacks {
            // Receives the ordered executor from ThreadUtils plus two function objects, so it is
            // handed ways to get the context and cache directory rather than the values
            // themselves.
            return DefaultIncidentCallbacks(
                createOrderedExecutor(),
                ContextFactory,
                CacheDirectoryResolver
            )
        }
    }

    /**
     * Reads IncidentStore.instance on every access; nothing is held here.
     */
    @JvmStatic
    val timeSource: IncidentSource
        get() = IncidentStore.instance

    /**
     * Reuses the ThreadUtils singleton's ordered executor, unlike createScheduledExecutor, which
     * makes a new one per call.
     */
    private fun createOrderedExecutor(): ExecutorDelegate {
        return ThreadUtils.getInstance().orderedExecutor
    }

    @JvmStatic
    fun getCurrentCrashReporter(): CrashSentCallback? {
        return current
    }

    /**
     * Same result as getContext; both go to AppContextProvider.
     */
    fun getAppContext(): Context {
        return AppContextProvider.getApplicationContext()
    }

    fun getStorageExecutor(): ObserverRegistry {
        return lazyScheduler.value
    }

    private object StorageExecutorFactory : () -> ObserverRegistry {
        override fun invoke(): ObserverRegistry {
            // ObserverRegistry shares ThreadUtils' scheduled executor rather than getting its own
            // from createScheduledExecutor.
            return ObserverRegistry(ThreadUtils.getInstance().scheduledExecutor)
        }
    }

    /**
     * Reads DefaultAppSettings.instance on each access.
     */
    val appConfig: AppSettings
        get() = DefaultAppSettings.instance

    fun getAnalyticsTracker(): ReproConfigurationsListener {
        return lazyTaskRunner.value
    }

    private object StatsTrackerFactory : () -> ReproConfigurationsHandler {
        override fun invoke(): ReproConfigurationsHandler {
            // The first getAnalyticsTracker call may also build ReproStateProvider and
            // ReproModeApplier through these two getters.
            return ReproConfigurationsHandler(getStatsTracker(), getStatsCollector())
        }
    }

    fun getContext(): Context {
        return AppContextProvider.getApplicationContext()
    }

    fun getStatsTracker(): ReproStateContract {
        return lazyStorage.value
    }

    private object AnalyticsTrackerFactory : () -> ReproStateProvider {
        override fun invoke(): ReproStateProvider {
            return ReproStateProvider()
        }
    }

    @JvmStatic
    fun getRequestQueue(): LimitProvider {
        return lazyRequestQueue.value
    }

    private object CrashReporterFactory : () -> ItemLimitProvider {
        override fun invoke(): ItemLimitProvider {
            // The limit source is fetched once, on first access, and the wrapper keeps it from
            // then on.
            return ItemLimitProvider(CoreServiceLocator.getLimitSource())
        }
    }

    fun getPlaybackStore(): DetectionSource {
        return lazyPlaybackStore.value
    }

    private object PlaybackStoreFactory : () -> DetectionNotifier {
        override fun invoke(): DetectionNotifier {
            return DetectionNotifier()
        }
    }

    fun getStatsCollector(): ReproModeApplier {
        return lazyStatsStore.value
    }

    private object StatsCollectorFactory : () -> ReproModeApplier {
        override fun invoke(): ReproModeApplier {
            // getStatsTracker can be called here without a lazy cycle because its own factory
            // needs nothing else from this object.
            return ReproModeApplier(2, getStatsTracker())
        }
    }

    /**
     * This getter and configProvider forward to CoreServiceLocator on every read; no value is
     * cached in this object.
     */
    val pollingExecutor: LocationService
        get() = CoreServiceLocator.getLocationService()
    val configProvider: EventBus
        get() = CoreServiceLocator.getEventBus()
}
