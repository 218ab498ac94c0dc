/*
 * Builds the app's dependency graph by hand by implementing AppComponent. The overridden inject
 * methods and subcomponent getters are wired from one AppModule and the lazily built
 * ScreenInjectorFactory, and every other member is left to a proxy that throws. Shared objects
 * such as the analytics events, Rx schedulers, flag manager and device intelligence manager are
 * lazy properties, made once on first use and reused by each inject call that reads them. Android
 * classes that inject themselves are served from a map keyed by exact class, filled in the init
 * block, and androidInjector() dispatches through that map.
 */
package app.di3

import android.app.Application
import androidx.lifecycle.ViewModel
import app.banner2.HeroBannerAnalytics
import app.factory5.OrderTrackingAnalytics
import app.feedback.factory.FeedbackBottomSheetFactory
import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackBottomSheetFragment
import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackViewModelFactory_Factory
import contact.options.OrderContactTracker
import app.factory4.ViewModelFactory
import app.util3.SchedulerTransformers
import com.velrerex.android.web.v6.screens.main.fragments.newhome.daldaria.DaldaRiaFragment
import daldaria.DaldaRiaFactory
import daldaria.DaldaRiaRepositoryImpl
import daldaria.DaldaRiaViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import app.analytics.ListenerBroadcaster
import app.analytics3.EventTracker
import app.tracking3.AnalyticsLoggerFactory
import com.google.gson.Gson
import app.analytics6.AdjustTracker
import app.analytics6.AnalyticsEventListener
import app.config5.BaseActivity
import app.config5.ConfigMembersInjector
import app.config5.IntentFactory
import app.config5.IntentFactoryMembersInjector
import app.search.SearchNavigator
import app.synetor.SyneTorBundleFactory
import app.util3.IntentsHelper
import redirection.PickupListingRedirect
import app.homefragment.HomeFragmentInjector
import app.mainactivity.di.MainActivityInjector
import app.factory4.NetworkComponentProvider
import app.flags.CrashlyticsFlagsAnnotator
import app.flags.FlagsTracker
import app.flags.FwfFlagsManager
import app.deviceintelligence.AlvotiaSDKManager
import app.deviceintelligence.DeviceIntelligenceManager
import app.deviceintelligence.ShieldSDKManager
import app.setup.InAppMessageListener
import app.setup.ThirdPartyInitializer
import appstartup.inject.BrazeInitializer_MembersInjector
import appstartup.inject.InstaBugInitializer_MembersInjector
import appstartup.inject.LottieInitializer_MembersInjector
import appstartup.inject.UXCamInitializer_MembersInjector
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.application.appstartups.BrazeInitializer
import com.velrerex.android.web.v6.application.appstartups.InstaBugInitializer
import com.velrerex.android.web.v6.application.appstartups.LottieInitializer
import com.velrerex.android.web.v6.application.appstartups.UXCamInitializer
import com.velrerex.android.web.v6.application.appstartups.deviceintelligencesdks.DeviceIntelligenceSDKInitializer
import com.velrerex.android.web.v6.screens.address.view.AddressActivity
import com.velrerex.android.web.v6.screens.address.view.NewAddressActivity
import com.velrerex.android.web.v6.screens.address.view.XmsNewAddressActivity
import com.velrerex.android.web.v6.screens.joker.expiration.JokerExpiredBottomSheet
import com.velrerex.android.web.v6.screens.joker.listing.JokerListingActivity
import com.velrerex.android.web.v6.screens.joker.listing.JokerListingV2Activity
import com.velrerex.android.web.v6.screens.joker.listing.injectMembers
import com.velrerex.android.web.v6.screens.address.view.injectMembers
import kotlinx.coroutines.Dispatchers
import dagger.android.AndroidInjector
import java.lang.reflect.Proxy
import trackertypes.TrackerType

/**
 * The application graph, built by hand (no annotation processing runs over this tree). Members of
 * [AppComponent] that are overridden here are wired; every other member fails with an error that
 * names it, until its component is wired.
 */
class AppGraph(
    val application: Application,
    val apiLink: String,
) : AppComponent by notWired() {

    /**
     * Every provide call in this graph goes to this one module. Nothing here caches the results,
     * so whether repeated calls such as provideFwfHelper() return the same object is up to
     * AppModule.
     */
    val module = AppModule()

    /** The injectors of the main screen and its home tab (one factory for both provider interfaces). */
    val screenInjectors by lazy { ScreenInjectorFactory(this) }

    /** The app's analytics events and Rx schedulers, shared by every feature graph. */
    val events by lazy { module.provideHungerEvent(module.provideSessionTracker()) }
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first readers still get one
     * SchedulerTransformers, built from the io scheduler and the Android main-thread scheduler.
     */
    val schedulers by lazy { SchedulerTransformers(Schedulers.io(), AndroidSchedulers.mainThread()) }
    /**
     * The analytics and its contact tracker receive the same events instance.
     */
    val orderTrackingAnalytics by lazy { OrderTrackingAnalytics(events, OrderContactTracker(events)) }

    /**
     * Both getters return the same ScreenInjectorFactory object, so main-screen and home-tab
     * injection draw from one instance.
     */
    override fun getRewardsSubcomponentBuilder(): MainActivityInjector.Factory = screenInjectors

    override fun getHomeSubcomponentBuilder(): HomeFragmentInjector.HomeFragmentInjectorFactory = screenInjectors

    override fun inject(activity: BaseActivity) {
        ConfigMembersInjector.injectLocaleManager(activity, module.provideCoreManager())
        ConfigMembersInjector.injectPreferences(activity, screenInjectors.appPreference)
        // This is a separate provideSessionTracker() call from the one that built events, and the
        // two are the same object only if AppModule returns a shared tracker.
        ConfigMembersInjector.injectAnalytics(activity, module.provideSessionTracker())
    }

    override fun inject(intentFactory: IntentFactory) {
        // Read once so that the bundle factory, pickup redirect and search navigator built in this
        // call all get the same flag helper.
        val flags = module.provideFwfHelper()
        IntentFactoryMembersInjector.injectRouter(
            intentFactory, IntentsHelper(screenInjectors.preferencesModule.provideInMemoryDatabase(application), screenInjectors.errorReporter),
        )
        IntentFactoryMembersInjector.injectPerformanceTracker(intentFactory, screenInjectors.performanceTracker)
        IntentFactoryMembersInjector.injectBundleFactory(
            intentFactory, SyneTorBundleFactory(screenInjectors.appPreference, screenInjectors.selectedAddressComponent, flags),
        )
        IntentFactoryMembersInjector.injectPerformanceTraceManager(intentFactory, screenInjectors.performanceTraceManager)
        IntentFactoryMembersInjector.injectPickupListingRedirect(intentFactory, PickupListingRedirect(flags))
        IntentFactoryMembersInjector.injectSearchNavigator(intentFactory, SearchNavigator(flags))
    }

    override fun inject(lottieInitializer: LottieInitializer) {
        LottieInitializer_MembersInjector.injectFwfHelper(lottieInitializer, module.provideFwfHelper())
        LottieInitializer_MembersInjector.injectAppPreference(lottieInitializer, screenInjectors.appPreference)
    }

    override fun inject(instaBugInitializer: InstaBugInitializer) {
        InstaBugInitializer_MembersInjector.injectInstaBugHelper(instaBugInitializer, ThirdPartyInitializer(module.provideFwfHelper()))
    }

    /** Reports Braze's in-app messages through the app's analytics (Braze events and the session tracker). */
    val inAppMessageTracker by lazy {
        // Built here only to feed the Braze event interface. registerTrackers asks the module for
        // its own Braze tracker.
        val brazeEvents = module.provideAnalyticsTracker(application, screenInjectors.errorReporter, screenInjectors.appPreference)
        module.provideTracker(events, module.provideBrazeEventInterface(brazeEvents))
    }

    override fun inject(brazeInitializer: BrazeInitializer) {
        // The sender id comes from string resources, so a build without that resource fails at
        // compile time.
        val senderId = application.getString(R.string.google_cloud_messaging_sender_id)
        BrazeInitializer_MembersInjector.injectXmsBrazeConfigurator(brazeInitializer, screenInjectors.serviceModule.provideFcmSender(senderId))
        BrazeInitializer_MembersInjector.injectAppboyInAppMessageManagerListener(
            brazeInitializer,
            InAppMessageListener(inAppMessageTracker, screenInjectors.performanceTracker),
        )
        // Both Braze listeners wrap the one lazy inAppMessageTracker, so in-app message events
        // from either path reach the same tracker.
        BrazeInitializer_MembersInjector.injectAppboyHtmlInAppMessageActionListener(brazeInitializer, module.provideBasicTracker(inAppMessageTracker))
    }

    /** The remote flags with their tracking and crash annotation, shared by the screens that read experiments. */
    val fwfFlagsManager by lazy {
        val flags = module.provideFwfHelper()
        val errors = screenInjectors.errorReporter
        // The same flag helper feeds the manager, the tracking lambda and the crash annotator. The
        // annotator gets Dispatchers.IO as its coroutine dispatcher.
        FwfFlagsManager(
            flags,
            FlagsTracker { variant, old, new -> flags.track(variant, old, new) },
            CrashlyticsFlagsAnnotator(flags, errors, Dispatchers.IO),
            module.provideLocalCache(screenInjectors.preferencesModule.provideAppDatabase(application), errors),
        )
    }

    /** One for the app: the SDKs the start-up initializes are the ones the login flow refreshes. */
    val deviceIntelligenceManager by lazy {
        val flags = module.provideFwfHelper()
        val errors = screenInjectors.errorReporter
        val prefs = screenInjectors.appPreference
        // Throws ClassCastException on first access if the Application does not implement
        // NetworkComponentProvider. Kotlin's lazy keeps no failed result, so the next access tries
        // again.
        val network = application as NetworkComponentProvider
        // Reuses the lazy fwfFlagsManager, the same object registerTrackers hands to the logger
        // factory.
        DeviceIntelligenceManager(
            ShieldSDKManager(application, prefs, network, errors, flags),
            AlvotiaSDKManager(application, prefs, network, errors),
            fwfFlagsManager,
            errors,
        )
    }

    override fun inject(deviceIntelligenceSDKInitializer: DeviceIntelligenceSDKInitializer) {
        // Assigns the shared lazy instance, so the first call here builds the manager and both SDK
        // wrappers.
        deviceIntelligenceSDKInitializer.deviceIntelligenceSDKManager = deviceIntelligenceManager
    }

    override fun inject(uXCamInitializer: UXCamInitializer) {
        UXCamInitializer_MembersInjector.injectAppLanguage(uXCamInitializer, module.provideCoreManager())
        UXCamInitializer_MembersInjector.injectUxCamManager(uXCamInitializer, module.provideAppProperties())
        UXCamInitializer_MembersInjector.injectLocationDetailsPreferences(uXCamInitializer, screenInjectors.appPreference.locationDetails())
    }

    /**
     * Hands the events of [ListenerBroadcaster] on to the Adjust, Braze and Firebase trackers, then starts them;
     * [EventTracker] sends its events through the Firebase and (once the flags are ready) Perseus loggers.
     */
    fun registerTrackers() {
        // The Adjust and Firebase listeners share this one selected-address component.
        val address = screenInjectors.selectedAddressComponent
        val errors = screenInjectors.errorReporter
        ListenerBroadcaster.getInstance().apply {
            addListener(TrackerType.ADJUST, AdjustTracker(application, address))
            addListener(TrackerType.BRAZE, module.provideAnalyticsTracker(application, errors, screenInjectors.appPreference))
            addListener(TrackerType.FIREBASE, AnalyticsEventListener(application, address, errors, module.provideAppProperties()))
            init()
        }
        screenInjectors.fwfManager().configure(application, false)
        // Each registerTrackers call creates a new set of loggers and sets them on the
        // EventTracker singleton. The Gson passed in is a new default instance used only by this
        // logger factory.
        EventTracker.getInstance().setEventSender(AnalyticsLoggerFactory(application, fwfFlagsManager, Gson(), screenInjectors.logger).createLoggers())
    }

    /** Members injectors of the Android classes that inject themselves through dagger.android. */
    val androidInjectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    /**
     * Runs after androidInjectors is initialized, because Kotlin runs property initializers and
     * init blocks in declaration order. Moving this block above the map would make it write into a
     * field that is still null.
     */
    init {
        // Entries are lambdas, so screenInjectors is not touched until an instance is injected.
        // Keys are exact classes, so a subclass needs its own entry.
        androidInjectors[XmsNewAddressActivity::class.java] = { (it as XmsNewAddressActivity).injectMembers(screenInjectors) }
        androidInjectors[AddressActivity::class.java] = { (it as AddressActivity).injectMembers(screenInjectors) }
        androidInjectors[NewAddressActivity::class.java] = { (it as NewAddressActivity).injectMembers(screenInjectors) }
        androidInjectors[DaldaRiaFragment::class.java] = { injectDaldaRia(it as DaldaRiaFragment) }
        androidInjectors[JokerListingActivity::class.java] = { (it as JokerListingActivity).injectMembers(screenInjectors) }
        androidInjectors[JokerListingV2Activity::class.java] = { (it as JokerListingV2Activity).injectMembers(screenInjectors) }
        androidInjectors[JokerExpiredBottomSheet::class.java] = { (it as JokerExpiredBottomSheet).injectMembers(screenInjectors) }
        // Each injection builds a new view model factory. Its four inputs are passed as provider
        // lambdas, and the disposable lambda makes a new CompositeDisposable each time it is
        // called.
        androidInjectors[FeedbackBottomSheetFragment::class.java] = {
            (it as FeedbackBottomSheetFragment).viewModelFactory = FeedbackViewModelFactory_Factory.create(FeedbackBottomSheetFactory.create(
                { screenInjectors.appPreference }, { module.provideSessionTracker() }, { schedulers }, { io.reactivex.rxjava3.disposables.CompositeDisposable() })).get()
        }
        // Each register call receives this graph after the entries above are in the map. A later
        // put for the same class replaces an earlier one.
        app.modules.JokerEntryPointsInjector.register(this)
        com.velrerex.android.web.v6.screens.login.LoginInjectors.register(this)
        com.velrerex.android.web.v6.flutter.FlutterInjectors.register(this)
        com.velrerex.android.web.v6.screens.AccountInjectors.register(this)
        app.modules.HomeSegmentsInjector.register(this)
        com.velrerex.android.web.v6.screens.menuitem.view.MenuItemInjectors.register(this)
        com.velrerex.android.web.v6.screens.menugroups.view.MenuGroupsInjectors.register(this)
    }

    /** The home tab's hero banner carousel: its tracker and the factory of its view model. */
    private fun injectDaldaRia(fragment: DaldaRiaFragment) {
        val screens = screenInjectors
        val tracker = HeroBannerAnalytics(events)
        // One repository per fragment injection, shared by every view model the provider below
        // creates for that fragment.
        val repository = DaldaRiaRepositoryImpl(
            screens.app.hsApi(), schedulers,
            screens.preferencesModule.provideAppDatabase(application).getDaoThree(), screens.remoteFlags, screens.appPreference,
        )
        // The fragment and its view model get the same tracker instance.
        fragment.daldaRiaTracker = tracker
        // Only DaldaRiaViewModel is in the map. Each provider call makes a new view model with a
        // fresh CompositeDisposable.
        fragment.viewModelFactory = ViewModelFactory(mapOf(DaldaRiaViewModel::class.java to Provider<ViewModel> {
            DaldaRiaFactory.provide(screens.appPreference, repository, screens.remoteFlags, tracker, CompositeDisposable())
        }))
    }

    /**
     * Lookup uses instance.javaClass, so an unregistered class, or a subclass of a registered one,
     * throws IllegalArgumentException naming the class. The map is read at each call, so entries
     * added after construction are found.
     */
    fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        val inject = androidInjectors[instance.javaClass]
            ?: throw IllegalArgumentException("No injector is registered for ${instance.javaClass.name}")
        inject(instance)
    }
}

/**
 * Every method called on the proxy throws, including toString, equals and hashCode. Kotlin
 * delegation forwards only the AppComponent members that AppGraph leaves unoverridden, and those
 * are the only calls that reach the proxy.
 */
private fun notWired(): AppComponent =
    Proxy.newProxyInstance(AppComponent::class.java.classLoader, arrayOf(AppComponent::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("AppComponent.${method.name} is not wired in AppGraph")
    } as AppComponent
