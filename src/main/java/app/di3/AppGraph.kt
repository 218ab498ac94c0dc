package app.di3

import android.app.Application
import app.config5.BaseActivity
import app.config5.ConfigMembersInjector
import app.homefragment.HomeFragmentInjector
import app.mainactivity.di.MainActivityInjector
import app.factory4.NetworkComponentProvider
import app.flags.CrashlyticsFlagsAnnotator
import app.flags.FlagsTracker
import app.flags.FwfFlagsManager
import app.lanroto.AlvotiaSDKManager
import app.lanroto.DeviceIntelligenceManager
import app.lanroto.ShieldSDKManager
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
import com.velrerex.android.web.v6.screens.address.view.XmsNewAddressActivity
import com.velrerex.android.web.v6.screens.address.view.injectMembers
import kotlinx.coroutines.Dispatchers
import dagger.android.AndroidInjector
import java.lang.reflect.Proxy

/**
 * The application graph, built by hand (no annotation processing runs over this tree). Members of
 * [AppComponent] that are overridden here are wired; every other member fails with an error that
 * names it, until its component is wired.
 */
class AppGraph(
    val application: Application,
    val apiLink: String,
) : AppComponent by notWired() {

    val module = AppModule()

    /** The injectors of the main screen and its home tab (one factory for both provider interfaces). */
    val screenInjectors by lazy { ScreenInjectorFactory(this) }

    override fun getRewardsSubcomponentBuilder(): MainActivityInjector.Factory = screenInjectors

    override fun getHomeSubcomponentBuilder(): HomeFragmentInjector.HomeFragmentInjectorFactory = screenInjectors

    override fun inject(activity: BaseActivity) {
        ConfigMembersInjector.injectLocaleManager(activity, module.provideCoreManager())
        ConfigMembersInjector.injectPreferences(activity, screenInjectors.appPreference)
        ConfigMembersInjector.injectAnalytics(activity, module.provideSessionTracker())
    }

    override fun inject(lottieInitializer: LottieInitializer) {
        LottieInitializer_MembersInjector.injectLottieListener(lottieInitializer, module.provideFwfHelper())
        LottieInitializer_MembersInjector.injectLottieConfig(lottieInitializer, screenInjectors.appPreference)
    }

    override fun inject(instaBugInitializer: InstaBugInitializer) {
        InstaBugInitializer_MembersInjector.injectInstaBugConfig(instaBugInitializer, ThirdPartyInitializer(module.provideFwfHelper()))
    }

    /** Reports Braze's in-app messages through the app's analytics (Braze events and the session tracker). */
    val inAppMessageTracker by lazy {
        val brazeEvents = module.provideAnalyticsTracker(application, screenInjectors.errorReporter, screenInjectors.appPreference)
        module.provideTracker(module.provideHungerEvent(module.provideSessionTracker()), module.provideBrazeEventInterface(brazeEvents))
    }

    override fun inject(brazeInitializer: BrazeInitializer) {
        val senderId = application.getString(R.string.google_cloud_messaging_sender_id)
        BrazeInitializer_MembersInjector.injectBrazeLogger(brazeInitializer, screenInjectors.serviceModule.provideFcmSender(senderId))
        BrazeInitializer_MembersInjector.injectBrazeUserProvider(
            brazeInitializer,
            InAppMessageListener(inAppMessageTracker, screenInjectors.performanceTracker),
        )
        BrazeInitializer_MembersInjector.injectBrazeConfig(brazeInitializer, module.provideBasicTracker(inAppMessageTracker))
    }

    override fun inject(deviceIntelligenceSDKInitializer: DeviceIntelligenceSDKInitializer) {
        val flags = module.provideFwfHelper()
        val errors = screenInjectors.errorReporter
        val prefs = screenInjectors.appPreference
        val network = application as NetworkComponentProvider
        val fwfManager = FwfFlagsManager(
            flags,
            FlagsTracker { variant, old, new -> flags.track(variant, old, new) },
            CrashlyticsFlagsAnnotator(flags, errors, Dispatchers.IO),
            module.provideLocalCache(screenInjectors.preferencesModule.provideAppDatabase(application), errors),
        )
        deviceIntelligenceSDKInitializer.deviceIntelligenceSDKManager = DeviceIntelligenceManager(
            ShieldSDKManager(application, prefs, network, errors, flags),
            AlvotiaSDKManager(application, prefs, network, errors),
            fwfManager,
            errors,
        )
    }

    override fun inject(uXCamInitializer: UXCamInitializer) {
        UXCamInitializer_MembersInjector.injectUxCamTracker(uXCamInitializer, module.provideCoreManager())
        UXCamInitializer_MembersInjector.injectUxCamScreenTracker(uXCamInitializer, module.provideAppProperties())
        UXCamInitializer_MembersInjector.injectUxCamConfig(uXCamInitializer, screenInjectors.appPreference.locationDetails())
    }

    /** Members injectors of the Android classes that inject themselves through dagger.android. */
    val androidInjectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    init {
        androidInjectors[XmsNewAddressActivity::class.java] = { (it as XmsNewAddressActivity).injectMembers(screenInjectors) }
    }

    fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        val inject = androidInjectors[instance.javaClass]
            ?: throw IllegalArgumentException("No injector is registered for ${instance.javaClass.name}")
        inject(instance)
    }
}

private fun notWired(): AppComponent =
    Proxy.newProxyInstance(AppComponent::class.java.classLoader, arrayOf(AppComponent::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("AppComponent.${method.name} is not wired in AppGraph")
    } as AppComponent
