package app.di3

import android.content.Context
import app.di8.ServiceModule
import app.basket5.DeliveryCache
import app.flags.RemoteFlags
import app.home2.FeatureFlagHolder
import app.home2.HomeFragmentManagerResolver
import app.home2.HomeFragmentNavigator
import app.home2.LeakSafeFragmentHolder
import app.homefragment.HomeFragmentInjector
import app.mainactivity.di.MainActivityInjector
import app.menu4.MenuDtoCache
import app.orderhistory.OrderHistoryFragmentProvider
import app.provider.InstanceProvider
import androidx.fragment.app.Fragment
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.hungeractivities.injectMembers
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.HomeFragment
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.logout.HsLogoutUseCase
import logging.HsLogger
import navigation.NavigationCallbacks
import preferences.AppPreference

/**
 * The injectors of the main screen and its home tab, built by hand from the graph's modules. One
 * factory serves both provider interfaces the application implements ([MainActivityInjector.Factory]
 * and [HomeFragmentInjector.HomeFragmentInjectorFactory]).
 */
class ScreenInjectorFactory(val graph: AppGraph) :
    MainActivityInjector.Factory,
    HomeFragmentInjector.HomeFragmentInjectorFactory {

    val context: Context get() = graph.application
    val module get() = graph.module
    val preferencesModule = PreferencesModule()
    val serviceModule = ServiceModule()

    val appPreference: AppPreference by lazy { AppPreference.getInstance(context) }
    val remoteFlags: RemoteFlags get() = module.provideFwfHelper()
    val featureFlagHolder: FeatureFlagHolder by lazy { module.provideFwfAnalytics(remoteFlags) }
    val logger by lazy { HsLogger() }
    val app: VelreRexApp get() = graph.application as VelreRexApp
    val errorReporter get() = app.logger
    val performanceTraceManager get() = app.performanceTraceManager
    val performanceTracker by lazy { module.provideFirebasePerfMonManager(module.providePerseusHelper(context, appPreference), logger, context) }
    val menuNavigationFactory by lazy {
        MenuNavigationFactory(
            remoteFlags,
            MenuDtoCache(preferencesModule.provideAppPreferencesStore(graph.application), module.provideCoreManager(), errorReporter),
            performanceTracker,
            performanceTraceManager,
            errorReporter,
        )
    }
    val menuNavigator by lazy { MenuModule.provideMenuNavigator(appPreference, remoteFlags, menuNavigationFactory) }
    val selectedAddressComponent by lazy { module.provideSelectedAddressComponent(appPreference) }
    val authPreferences by lazy {
        preferencesModule.provideAuthenticationPreferences(
            preferencesModule.selectPreferences(app, errorReporter, preferencesModule.provideLoginPreferences(app))
        )
    }
    /** Ends the session when the user's tokens can no longer be refreshed. */
    val sessionLogout by lazy {
        HsLogoutUseCase(
            context,
            errorReporter,
            selectedAddressComponent,
            DeliveryCache.getInstance(),
            preferencesModule.provideAppDatabase(context),
            module.provideNoOpRepository(),
        )
    }
    val navigationCallbacks by lazy { NavigationCallbacks(OrderHistoryFragmentProvider(remoteFlags)) }

    /** A fragment holder of the home segments, looking fragments up through the home navigator. */
    fun <T : Fragment> segmentHolder(navigator: () -> HomeFragmentNavigator?) =
        LeakSafeFragmentHolder<T>(featureFlagHolder, navigator)

    fun homeFragmentManagerResolver(navigator: () -> HomeFragmentNavigator?) =
        HomeFragmentManagerResolver(navigator, featureFlagHolder)

    override fun withHomeFragmentManager(navigatorProvider: InstanceProvider<HomeFragmentNavigator>): MainActivityInjector =
        object : MainActivityInjector {
            override fun inject(activity: MainActivity) = activity.injectMembers(this@ScreenInjectorFactory, navigatorProvider)
        }

    override fun createInjector(navigatorProvider: () -> HomeFragmentNavigator?): HomeFragmentInjector =
        object : HomeFragmentInjector {
            override fun inject(homeFragment: HomeFragment) {
                homeFragment.appPreference = appPreference
                homeFragment.performanceTraceManager = performanceTraceManager
                homeFragment.errorReporter = errorReporter
            }
        }
}
