package app.di3;

import dagger.internal.Preconditions;
import basketflags.BasketFwfHelper;

import app.basket9.CheckoutEligibilityProvider;

import app.basket9.MenuAndCheckoutIntentProvider;

import app.basket9.MenuFwfHelper;

import app.performance.PerformanceTracker;

import app.performance2.PerformanceTraceManager;

import menudata.Settings;

import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory;

/**
 * Supplies the MenuAndCheckoutIntentProvider from the MenuModule singleton. Unlike most factories
 * here, it holds no module, only seven providers.
 */
public final class PreorderWebFactory implements dagger.internal.Factory<MenuAndCheckoutIntentProvider> {
    private final javax.inject.Provider<Settings> cacheProvider;
    private final javax.inject.Provider<MenuFwfHelper> configProvider;
    private final javax.inject.Provider<BasketFwfHelper> contextProvider;
    private final javax.inject.Provider<CheckoutEligibilityProvider> bridgeProvider;
    private final javax.inject.Provider<MenuNavigationFactory> navigatorProvider;
    private final javax.inject.Provider<PerformanceTraceManager> repositoryProvider;
    private final javax.inject.Provider<PerformanceTracker> taxProvider;

    /**
     * Parameter order is PerformanceTracker, MenuFwfHelper, BasketFwfHelper, Settings,
     * PerformanceTraceManager, MenuNavigationFactory, then CheckoutEligibilityProvider. The fields taxProvider through
     * bridgeProvider hold them in this order, and create() and get() follow it too.
     */
    public PreorderWebFactory(javax.inject.Provider<PerformanceTracker> provider2, javax.inject.Provider<MenuFwfHelper> provider22, javax.inject.Provider<BasketFwfHelper> provider23, javax.inject.Provider<Settings> provider24, javax.inject.Provider<PerformanceTraceManager> provider25, javax.inject.Provider<MenuNavigationFactory> provider26, javax.inject.Provider<CheckoutEligibilityProvider> provider27) {
        this.taxProvider = provider2;
        this.configProvider = provider22;
        this.contextProvider = provider23;
        this.cacheProvider = provider24;
        this.repositoryProvider = provider25;
        this.navigatorProvider = provider26;
        this.bridgeProvider = provider27;
    }

    /**
     * Every get() resolves all seven providers and then calls the module method again. Nothing is
     * cached here.
     */
    @Override
    public MenuAndCheckoutIntentProvider get() {
        return providePreorderWeb(this.taxProvider.get(), this.configProvider.get(), this.contextProvider.get(), this.cacheProvider.get(), this.repositoryProvider.get(), this.navigatorProvider.get(), this.bridgeProvider.get());
    }

    public static PreorderWebFactory create(javax.inject.Provider<PerformanceTracker> provider2, javax.inject.Provider<MenuFwfHelper> provider22, javax.inject.Provider<BasketFwfHelper> provider23, javax.inject.Provider<Settings> provider24, javax.inject.Provider<PerformanceTraceManager> provider25, javax.inject.Provider<MenuNavigationFactory> provider26, javax.inject.Provider<CheckoutEligibilityProvider> provider27) {
        return new PreorderWebFactory(provider2, provider22, provider23, provider24, provider25, provider26, provider27);
    }

    public static MenuAndCheckoutIntentProvider providePreorderWeb(PerformanceTracker performanceTracker, MenuFwfHelper menuFwfHelper, BasketFwfHelper basketFwfHelper, Settings settings2, PerformanceTraceManager firebasePerformanceTracer, MenuNavigationFactory menuNavigationFactory, CheckoutEligibilityProvider helper) {
        return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideMenuIntentProvider(performanceTracker, menuFwfHelper, basketFwfHelper, settings2, firebasePerformanceTracer, menuNavigationFactory, helper));
    }

}
