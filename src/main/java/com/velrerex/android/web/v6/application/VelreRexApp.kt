package com.velrerex.android.web.v6.application

import android.app.Application
import android.content.Context
import app.chatsdk.di.KoinStarter
import app.chatsdk.di.chatModules
import app.deeplink2.SystemTimestampProvider
import app.di3.AppComponent
import app.di3.AppComponentProvider
import analytics.di.AnalyticsComponentProvider
import app.di3.AppAnalyticsComponent
import app.di3.AppGraph
import app.di3.NetworkGraph
import app.di3.AppModule
import app.di3.ScreenInjectorFactory
import app.homefragment.HomeFragmentComponentFactoryProvider
import app.di5.AppPreferences
import app.factory4.NetworkComponentProvider
import app.flags.RemoteFlags
import app.lifecycle3.ForegroundTracker
import app.mainactivity.di.ComponentFactoryProvider
import app.network.api.AuthHeaderInterceptor
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import analytics.AnalyticsTracker
import app.analytics.ListenerBroadcaster
import chat.ChatSessionApi
import com.velrerex.android.web.R
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.net.HsApi
import com.velrerex.net.NetworkComponent
import config.AppConfig
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import errors.ErrorReporter
import io.flutter.embedding.engine.FlutterEngineGroup
import okhttp3.Interceptor
import preferences.AppPreference
import subscription.model.SubscriptionRepository
import java.net.URL

/**
 * The application: builds the object graph ([AppGraph], the networking component), starts the
 * chat SDK's Koin and the boot trace, and tracks whether the app is in the foreground.
 */
class VelreRexApp :
    Application(),
    AppComponentProvider,
    NetworkComponentProvider,
    ComponentFactoryProvider,
    HomeFragmentComponentFactoryProvider,
    HasAndroidInjector,
    AnalyticsComponentProvider,
    ForegroundTracker.ForegroundCallback {

    private lateinit var graph: AppGraph
    private var network: NetworkComponent? = null

    /** True after the app went to the background, until MainActivity handles the return. */
    var isInBackground = false

    val appPreferences by lazy { AppPreferences(this) }

    val performanceTraceManager: PerformanceTraceManager by lazy {
        AppModule().providePerformanceTraceManager(AppPreference.getInstance(this))
    }

    /** The engine group every Flutter screen takes its engine from. */
    val engines by lazy { FlutterEngineGroup(this) }

    val logger by lazy { ErrorReporter() }

    val analyticsTracker: AnalyticsTracker get() = ListenerBroadcaster.getInstance()

    /** The chat session; null until one is built for the logged-in user. */
    var featureFlags: ChatSessionApi? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        graph = AppGraph(this, AppConfig.getInstance().baseUrl)
        performanceTraceManager.startTrace(PerformanceTraceKey.APP_BOOT_INITIAL_RENDERING, PerformanceDomain.DISCOVERY)
        registerActivityLifecycleCallbacks(ForegroundTracker(this))
        KoinStarter.start(this, chatModules)
        KoinStarter.koin.setProperty("chat_base_url", AppConfig.getInstance().baseUrl)
    }

    override val appComponent: AppComponent get() = graph

    private val analyticsComponent by lazy { AppAnalyticsComponent(this) }

    override fun getAnalyticsComponent() = analyticsComponent

    /** One factory for the main screen's and the home tab's injectors (both provider interfaces). */
    override fun getComponentFactory(): ScreenInjectorFactory = graph.screenInjectors

    override fun androidInjector(): AndroidInjector<Any> = graph.androidInjector()

    /** One networking component per session; [resetNetworkComponent] drops it after a logout. */
    @Synchronized
    override fun networkComponent(): NetworkComponent =
        network ?: URL(AppConfig.getInstance().baseUrl).let { url ->
            NetworkGraph(
                url, url, url, RemoteFlags.getInstance(), SystemTimestampProvider(), getPreferences(),
                graph.screenInjectors.authPreferences,
            ) { graph.screenInjectors.sessionLogout }
        }.also { network = it }

    @Synchronized
    fun resetNetworkComponent() {
        network = null
    }

    fun hsApi(): HsApi = networkComponent().hsApi()

    fun getHsApi(): HsApi = hsApi()

    fun subscriptionApi(): SubscriptionRepository = networkComponent().subscriptionApi()

    /** The interceptor that signs API requests with the user's token. */
    fun getPreferences(): Interceptor = AuthHeaderInterceptor(this, AppPreference.getInstance(this), RemoteFlags.getInstance())

    override fun onAppForeground() = Unit

    override fun onAppBackground() {
        isInBackground = true
    }

    override fun onAppResumed() = Unit

    override fun onAppPaused() = Unit

    companion object {
        @JvmStatic
        lateinit var instance: VelreRexApp
            private set

        @JvmStatic
        fun getContext(): Context = instance
    }
}
