package app.di3

import android.app.Application
import app.config5.BaseActivity
import app.config5.ConfigMembersInjector
import app.homefragment.HomeFragmentInjector
import app.mainactivity.di.MainActivityInjector
import appstartup.inject.LottieInitializer_MembersInjector
import appstartup.inject.UXCamInitializer_MembersInjector
import com.velrerex.android.web.v6.application.appstartups.LottieInitializer
import com.velrerex.android.web.v6.application.appstartups.UXCamInitializer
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

    override fun inject(uXCamInitializer: UXCamInitializer) {
        UXCamInitializer_MembersInjector.injectUxCamTracker(uXCamInitializer, module.provideCoreManager())
        UXCamInitializer_MembersInjector.injectUxCamScreenTracker(uXCamInitializer, module.provideAppProperties())
        UXCamInitializer_MembersInjector.injectUxCamConfig(uXCamInitializer, screenInjectors.appPreference.locationDetails())
    }

    /** Members injectors of the Android classes that inject themselves through dagger.android. */
    val androidInjectors = mutableMapOf<Class<*>, (Any) -> Unit>()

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
