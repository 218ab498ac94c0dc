/*
 * Supplies the application-wide bindings that constructors alone cannot: it hands out instances
 * reached through getInstance(), instance or Kotlin objects, splits AppPreference into narrower
 * preference slices, and binds concrete classes to the interface types consumers request. Most
 * providers are unscoped, so Dagger calls them on every injection. Only the four @Singleton ones
 * keep a single instance per component, and BasketDialogLauncher is @Reusable. Several providers
 * feed each other: RemoteFlags and AppPreference flow into the flag fetcher and manager,
 * PerseusHelper is initialised before PerformanceTracker is built, and PerformanceTracker in turn
 * feeds boot tracing and in-app message listening.
 */
package app.di3

import analytics.AnalyticsTracker
import events.BrazeEventInterface
import events.HungerEvent
import events.TransactionEntryPointConfig as HungerEventTracker
import android.app.Application
import android.content.Context
import app.analytics.ListenerBroadcaster
import app.analytics3.EventTracker
import app.analytics3.OrderDeliveryListener
import braze.BrazeEventTracker
import app.basket3.BasketDialogLauncher
import app.basket4.SelectedVendorSet
import app.basket8.OrderFlowViewModelFactory
import app.config5.AppUtils
import app.config5.InstallationIdProvider
import app.config5.LocaleManager
import app.config5.UxCamTracker
import app.contentcards2.ContentCardsManager
import app.deeplink2.UrlOpener
import app.flags.CrashlyticsFlagsAnnotator
import app.flags.FlagKey
import app.flags.FunWithFlagsTracker
import app.flags.FwfFetcher
import app.flags.RemoteFlags
import app.fwf.prefs.FwfInPrefCallback
import app.fwf.prefs.FwfInPrefSyncer
import app.helpers.PhoneNumberSupport
import app.helpers.ResourceJsonLoader
import app.home2.FeatureFlagHolder
import app.home2.FwfFlagHolder
import app.home2.HomeRedirectionHandler
import app.injectors2.SwimlaneItemBinder
import app.location.LocationManagerFactory
import app.location.tracking.LastLocationMonitor
import app.menu3.OrderFlowHandler
import app.order.api.ApiClient
import app.performance.PerformanceTracker
import app.performance2.AppBootTracer
import app.performance2.PerformanceTraceManager
import app.prefs.LanguagePreference
import app.prefs.UserPreferences
import app.settings4.ReferralSettingsLoader
import app.setup.InAppHtmlActionListener
import app.setup.InAppMessageListener
import app.setup.InAppMessageTracker
import app.setup.PerseusHelper
import app.network.api.AuthHeaderInterceptor
import app.splash.SplashAnimationConfig
import address.AddressRepository
import address.GeocoderAddressRepository
import basketflags.BasketFwfHelper
import com.braze.Braze
import com.google.gson.Gson
import com.velrerex.basket.screen.basketentrypoint.BasketEntryPointInserter
import analytics.di.AnalyticsComponentProvider
import com.velrerex.storage.AppDatabase
import session.Credentials
import dagger.Module
import com.velrerex.android.web.R
import dagger.Provides
import dagger.Reusable
import datadog.DataDogLogger
import errorlogging.ErrorLogger
import errors.ErrorReporter
import flags.cache.FwfCache
import flags.cache.FwfCacheImpl
import logging.HsLogger
import javax.inject.Named
import javax.inject.Singleton
import location.support.LocationChangeChecker
import app.basket9.MenuAndCheckoutIntentProvider
import app.basket9.MenuNavigator
import device.performance.PerformanceClassifierImpl
import perfids.IdGenerator
import app.tracing2.AttributesProvider
import app.tracing2.TraceConfig
import perftrace.TraceRecorder
import preferences.AppPreference
import address.SelectedAddressComponent
import tracking.events.MealForOneTracker

@Module
@Suppress("TooManyFunctions")
class AppModule {

    /**
     * The same ListenerBroadcaster.instance() result also answers requests for HungerEvent and
     * HungerEventTracker, because those providers below return the AnalyticsTracker they receive.
     */
    @Provides
    fun provideSessionTracker(): AnalyticsTracker = ListenerBroadcaster.instance()

    @Provides
    fun provideHungerApi(): ApiClient = ApiClient.getInstance()

    /**
     * Hands out Credentials.instance on each request; no new object is built here.
     */
    @Provides
    fun provideDeviceInfo(): Credentials = Credentials.instance

    /**
     * This provider and provideAppInfoManager both return AppUtils.getInstance(), one typed as
     * PhoneNumberSupport and one as AppUtils. Either key therefore reaches whatever getInstance()
     * returns.
     */
    @Provides
    fun provideAppInfo(): PhoneNumberSupport = AppUtils.getInstance()

    /**
     * There is no declared return type, so the binding key is UxCamTracker itself. Being unscoped,
     * every injection gets a new UxCamTracker.
     */
    @Provides
    fun provideAppProperties() = UxCamTracker()

    @Provides
    fun provideAppInfoManager(): AppUtils = AppUtils.getInstance()

    @Provides
    fun provideCoreManager(): LocaleManager = LocaleManager.getInstance()

    /**
     * AppBootTracer is used as a value, so every request re-runs init on that same instance with
     * the current PerformanceTraceManager and PerformanceTracker. Each such request also builds a
     * new PerformanceTracker through provideFirebasePerfMonManager.
     */
    @Provides
    fun providePerformanceTraceAnalytics(
        performanceTraceManager: PerformanceTraceManager,
        firebasePerfMonManager: PerformanceTracker,
    ) = AppBootTracer
        .apply {
            init(performanceTraceManager = performanceTraceManager, firebasePerfMonManager = firebasePerfMonManager)
        }

    @Provides
    @JvmName("provideFwfManager")
    internal fun provideFwfManager(fwfFetcher: FwfFetcher, fwfInPrefHelper: FwfInPrefSyncer): FunWithFlagsTracker {
        return FunWithFlagsTracker.getInstance(fwfFetcher, fwfInPrefHelper)
    }

    /**
     * Wraps the result of appPreference.fwfInPref(), which provideFwfInPref also exposes directly
     * as FwfInPrefCallback. Being unscoped, each request creates a new FwfInPrefSyncer.
     */
    @Provides
    @JvmName("provideFwfInPrefHelper")
    internal fun provideFwfInPrefHelper(appPreference: AppPreference): FwfInPrefSyncer {
        return FwfInPrefSyncer(appPreference.fwfInPref())
    }

    @Provides
    fun provideFwfInPref(appPreference: AppPreference): FwfInPrefCallback {
        return appPreference.fwfInPref()
    }

    @Provides
    fun provideFeatureStore(): OrderDeliveryListener = EventTracker.getInstance()

    /**
     * The created class is app.home3.HomeRedirectionHandler, written fully qualified because the
     * imported app.home2 HomeRedirectionHandler is the bound type. A new one is made per request.
     */
    @Provides
    fun provideNoOpRepository(): HomeRedirectionHandler = app.home3.HomeRedirectionHandler()

    /**
     * The fetcher receives only the fwfFetcherPref() slice of AppPreference, not the whole object,
     * and its result feeds provideFwfManager.
     */
    @Provides
    fun provideFwfFetcher(
        fwfHelper: RemoteFlags,
        appPreference: AppPreference,
        crashlyticsFlagsAnnotator: CrashlyticsFlagsAnnotator,
    ): FwfFetcher {
        return FwfFetcher(
            fwfHelper,
            appPreference.fwfFetcherPref(),
            crashlyticsFlagsAnnotator,
        )
    }

    /**
     * Every Context injected from this graph is the application context of the bound Application,
     * never an Activity.
     */
    @Provides
    fun provideApplicationContext(application: Application): Context = application.applicationContext

    /**
     * The monitor receives the FwfInPrefCallback from provideFwfInPref. Being unscoped,
     * provideSessionManager gets a fresh monitor each time it runs.
     */
    @Provides
    fun provideFetchLocationManager(
        errorReporter: ErrorReporter,
        fwfInPrefCallback: FwfInPrefCallback,
    ): LastLocationMonitor = LastLocationMonitor(errorReporter, fwfInPrefCallback)

    @Provides
    fun providePerfTracker(
        tracker: InAppMessageTracker,
        firebasePerfMonManager: PerformanceTracker,
    ): InAppMessageListener = InAppMessageListener(tracker, firebasePerfMonManager)

    @Provides
    fun provideTracker(hungerEvent: HungerEvent, brazeEventInterface: BrazeEventInterface): InAppMessageTracker =
        InAppMessageTracker(hungerEvent, brazeEventInterface)

    /**
     * PerseusHelper is used as a value, and initialize runs on every request with the current user
     * and country preferences. Any provider that takes PerseusHelper as a parameter therefore gets
     * it initialised first.
     */
    @Provides
    fun providePerseusHelper(
        applicationContext: Context,
        appPreference: AppPreference,
    ): PerseusHelper = PerseusHelper.apply {
        initialize(
            applicationContext,
            appPreference.user(),
            appPreference.country(),
        )
    }

    /**
     * The ErrorLogger binding is implemented by UrlOpener, built from the application context and
     * ErrorReporter.
     */
    @Provides
    fun provideErrorLogger(context: Context, errorReporter: ErrorReporter): ErrorLogger {
        return UrlOpener(context, errorReporter)
    }

    @Provides
    fun provideBrazeEventInterface(appBoyTracker: BrazeEventTracker): BrazeEventInterface = appBoyTracker

    @Reusable
    @Provides
    fun provideBasketEntryPoint(basketFwfHelper: BasketFwfHelper): BasketDialogLauncher =
        BasketEntryPointInserter(basketFwfHelper)

    @Provides
    @Singleton
    fun provideAnalyticsTracker(application: Application, errorReporter: ErrorReporter, appPref: AppPreference): BrazeEventTracker {
        return BrazeEventTracker(
            application.applicationContext,
            errorReporter,
            appPref,
            (application.applicationContext as AnalyticsComponentProvider).getAnalyticsComponent().getTracker(),
        )
    }

    @Provides
    fun provideDataDogLogger(fwfHelper: RemoteFlags): DataDogLogger {
        return DataDogLogger(fwfHelper)
    }

    /**
     * Bound as SelectedVendorSet itself. Being unscoped, each injection site gets its own new
     * instance rather than a shared one.
     */
    @Provides
    fun provideFeatureFlags() = SelectedVendorSet()

    /**
     * Uses the locationChangeDialog() preference slice, together with the SelectedAddressComponent
     * that provideSelectedAddressComponent builds from selectedAddressPref().
     */
    @Provides
    fun provideLocationChangeHelper(appPreference: AppPreference, fwfHelper: RemoteFlags, selectedAddressComponent: SelectedAddressComponent): LocationChangeChecker =
        LocationChangeChecker(appPreference.locationChangeDialog(), fwfHelper, selectedAddressComponent)

    /**
     * The return type is inferred, so the key is LocationManagerFactory. Each request also builds
     * a new PerformanceTracker, PerformanceTraceManager and LastLocationMonitor for it.
     */
    @Provides
    fun provideSessionManager(
        appPreference: AppPreference,
        firebasePerfMonManager: PerformanceTracker,
        performanceTraceManager: PerformanceTraceManager,
        fetchLocationManager: LastLocationMonitor,
    ) = LocationManagerFactory(
        appPreference,
        firebasePerfMonManager,
        performanceTraceManager,
        fetchLocationManager,
    )

    /**
     * SwimlaneItemBinder is implemented by OrderFlowHandler; MenuAndCheckoutIntentProvider and
     * MenuNavigator come from MenuModule.
     */
    @Provides
    fun provideZenviLia(
        orderFlowViewModelFactory: OrderFlowViewModelFactory,
        menuAndCheckoutIntentProvider: MenuAndCheckoutIntentProvider,
        menuNavigator: MenuNavigator,
        zenviLiaAnalytics: MealForOneTracker,
    ): SwimlaneItemBinder {
        return OrderFlowHandler(
            orderFlowViewModelFactory,
            menuAndCheckoutIntentProvider,
            menuNavigator,
            zenviLiaAnalytics,
        )
    }

    /**
     * Each request builds a new PerformanceTracker over a new TraceRecorder, whose single feature
     * tag id comes from one IdGenerator.generate() call. The perseusHelper parameter forces
     * providePerseusHelper, and so initialize, to run first. The attributes map is rebuilt on
     * every getAttributes() call, so the session id is read, and createUniqueId() called, afresh
     * each time.
     */
    @Provides
    fun provideFirebasePerfMonManager(
        perseusHelper: PerseusHelper,
        logger: HsLogger,
        context: Context,
    ): PerformanceTracker {
        return PerformanceTracker(
            performanceTrackingManager = TraceRecorder(
                featureTagIds = listOf(IdGenerator.generate()),
                attrsProvider = object : AttributesProvider {
                    override fun getAttributes(): Map<String, String> {
                        return mapOf(
                            "perseusSessionId" to PerseusHelper.getSessionId(),
                            "perseusClientId" to perseusHelper.perseusClientId,
                            "perseusHitMatchId" to PerseusHelper.createUniqueId(),
                        )
                    }
                },
                traceConfig = TraceConfig.TraceMessagingFlag(false),
            ),
            logger = logger,
            performanceClassCalculator = PerformanceClassifierImpl(context),
        )
    }

    @Provides
    fun provideBraze(context: Context): Braze = Braze.getInstance(context)

    @Provides
    @Singleton
    fun provideBrazeLanguageManager(
        braze: Braze,
        languagePreferenceInterface: LanguagePreference,
    ): ContentCardsManager = ContentCardsManager(braze, languagePreferenceInterface)

    /**
     * Reads ALLOW_DATA_DOG_APM_TRACES from fwfInPref() when the manager is built, defaulting to
     * false when nothing is stored. Each request reads the flag again, but an existing manager
     * keeps the value it was given.
     */
    @Provides
    fun providePerformanceTraceManager(
        appPreference: AppPreference,
    ): PerformanceTraceManager {
        return PerformanceTraceManager(
            appPreference.fwfInPref().readPref(FlagKey.ALLOW_DATA_DOG_APM_TRACES.key(), false) as Boolean,
        )
    }

    @Provides
    fun provideHungerDataSource(context: Context, hungerApi: ApiClient, appPreference: AppPreference) =
        ReferralSettingsLoader(context, hungerApi, appPreference)

    @Provides
    fun provideJsonCache(context: Context, gson: Gson) = ResourceJsonLoader(context, gson)

    /**
     * SelectedAddressComponent sees only the selectedAddressPref() slice of AppPreference.
     */
    @Provides
    fun provideSelectedAddressComponent(appPreference: AppPreference) = SelectedAddressComponent(appPreference.selectedAddressPref())

    @Provides
    fun provideFwfDataSource(fwfHelper: RemoteFlags, appPreference: AppPreference) = SplashAnimationConfig(fwfHelper, appPreference)

    @Provides
    fun provideContextSingleton(context: Context): InstallationIdProvider = InstallationIdProvider.getInstance(context)

    @Provides
    @Named("senderId")
    fun provideSenderId(application: Application): String = application.getString(R.string.google_cloud_messaging_sender_id)

    /**
     * RemoteFlags comes from getInstance() and is the input to most flag-driven providers here and
     * in MenuModule and PaymentModule.
     */
    @Provides
    fun provideFwfHelper(): RemoteFlags = RemoteFlags.getInstance()


    /**
     * One FwfFlagHolder per component, wrapping RemoteFlags.
     */
    @Provides
    @Singleton
    fun provideFwfAnalytics(fwfHelper: RemoteFlags): FeatureFlagHolder {
        return FwfFlagHolder(fwfHelper)
    }

    /**
     * The AnalyticsTracker is returned unchanged under the HungerEvent key, so it must be a
     * subtype of HungerEvent. The next provider does the same for HungerEventTracker, which is the
     * import alias of events.TransactionEntryPointConfig.
     */
    @Provides
    fun provideHungerEvent(hungerEventInterface: AnalyticsTracker): HungerEvent = hungerEventInterface
    @Provides
    fun provideHungerEventTracker(tracker: AnalyticsTracker): HungerEventTracker = tracker
    /**
     * AuthHeaderInterceptor is exposed only through the okhttp3.Interceptor type, so consumers must request
     * that type.
     */
    @Provides
    fun provideFwfAddressRepository(
        context: Context,
        appPreference: AppPreference,
        fwfHelper: RemoteFlags,
    ): okhttp3.Interceptor = AuthHeaderInterceptor(context, appPreference, fwfHelper)

    @Provides
    @Singleton
    @JvmName("provideLocalCache")
    internal fun provideLocalCache(appDatabase: AppDatabase, errorReporter: ErrorReporter): FwfCache {
        return FwfCacheImpl(appDatabase, errorReporter)
    }

    /**
     * GeocoderAddressRepository receives only appDatabase.daoFour rather than the whole database,
     * plus the context, ErrorReporter and UserPreferences.
     */
    @Provides
    fun providePlaceRepository(
        context: Context,
        appDatabase: AppDatabase,
        errorReporter: ErrorReporter,
        userPreference: UserPreferences,
    ): AddressRepository = GeocoderAddressRepository(context, appDatabase.daoFour, errorReporter, userPreference)

    /**
     * Builds a new listener around an InAppMessageTracker, which is itself new on each request
     * from provideTracker.
     */
    @Provides
    fun provideBasicTracker(tracker: InAppMessageTracker): InAppHtmlActionListener = InAppHtmlActionListener(tracker)

}
