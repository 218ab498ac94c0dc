/*
 * Binds the menu, login, reorder and restaurant navigation interfaces to their concrete classes.
 * Since the module is an object, Dagger calls its providers on that single instance and never
 * constructs the module. Every provider is @Reusable, so instances may be cached and shared but
 * are not guaranteed to be single. The MenuAndCheckoutIntentProvider and MenuNavigator built here
 * are in turn inputs to ReorderNavigator, MenuNavigationDelegate and AppModule's OrderFlowHandler.
 */
package app.di3

import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import app.flags.RemoteFlags
import app.members.LoginNavigatorImpl
import app.performance.PerformanceTracker
import app.performance2.PerformanceTraceManager
import app.reorder2.ReorderNavigator
import basketflags.BasketFwfHelper
import dagger.Module
import dagger.Provides
import dagger.Reusable
import menu.MenuNavigationHelper
import app.login.LoginIntentProvider
import menu.MenuNavigationDelegate
import menudata.Settings as MenuDataHelper
import app.basket9.CheckoutEligibilityProvider
import app.basket9.MenuAndCheckoutIntentProvider
import app.basket9.MenuFwfHelper
import app.basket9.MenuNavigator
import zaltefen.NavigationIntentFactory
import zaltefen.RestaurantIntentFactory
import preferences.AppPreference
import reorder.ReorderNavigatorApi

@Module
object MenuModule {

    @Provides
    @Reusable
    fun provideLoginHelper(): LoginIntentProvider {
        return LoginNavigatorImpl()
    }

    /**
     * ReorderNavigator depends on both the intent provider and the MenuNavigator provided below,
     * so Dagger builds those two bindings first.
     */
    @Provides
    @Reusable
    fun provideCheckoutIntentHelper(menuAndCheckoutIntentProvider: MenuAndCheckoutIntentProvider, menuNavigator: MenuNavigator, appPreference: AppPreference): ReorderNavigatorApi = ReorderNavigator(menuAndCheckoutIntentProvider, menuNavigator, appPreference)

    /**
     * The context comes from VelreRexApp.getInstance(), not from the graph, so the
     * application instance must exist before the first request.
     */
    @Provides
    @Reusable
    fun provideMenuIntentProvider(
        perfMonManager: PerformanceTracker,
        menuFwfHelper: MenuFwfHelper,
        basketFwfHelper: BasketFwfHelper,
        menuDataHelper: MenuDataHelper,
        performanceTraceManager: PerformanceTraceManager,
        menuActivityFactory: MenuNavigationFactory,
        checkoutEligibilityProvider: CheckoutEligibilityProvider,
    ): MenuAndCheckoutIntentProvider = NavigationIntentFactory(
        VelreRexApp.instance,
        perfMonManager,
        menuFwfHelper,
        basketFwfHelper,
        menuDataHelper,
        performanceTraceManager,
        menuActivityFactory,
        checkoutEligibilityProvider,
    )

    /**
     * appPreference.country() is read once, when the RestaurantIntentFactory is built, so a cached
     * instance keeps that country.
     */
    @Provides
    @Reusable
    fun provideMenuNavigator(
        appPreference: AppPreference,
        fwfHelper: RemoteFlags,
        menuActivityFactory: MenuNavigationFactory,
    ): MenuNavigator = RestaurantIntentFactory(appPreference.country(), fwfHelper, menuActivityFactory)

    @Provides
    @Reusable
    @JvmName("provideMenuNavigationHelper")
    internal fun provideMenuNavigationHelper(menuNavigator: MenuNavigator): MenuNavigationHelper = MenuNavigationDelegate(menuNavigator)
}
