/*
 * Produces a MenuAndCheckoutIntentProvider by passing seven inputs to
 * MenuModule.INSTANCE.provideMenuIntentProvider: PerformanceTracker, MenuFwfHelper,
 * BasketFwfHelper, Settings, PerformanceTraceManager, MenuNavigationFactory and
 * CheckoutEligibilityProvider. The constructor and create() store one provider per input. get()
 * resolves all of them and forwards the values to the static provideMenuIntentProvider, which
 * makes the module call and the null check. Because the module is reached through its singleton,
 * the static method needs no factory instance.
 */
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
public final class MenuAndCheckoutIntentProviderFactory implements dagger.internal.Factory<MenuAndCheckoutIntentProvider> {
    /**
     * Fields are declared in a different order from the constructor parameters. Each one is
     * assigned by name, so declaration order has no effect on what get() passes.
     */
    private final javax.inject.Provider<Settings> settingsProvider;
    private final javax.inject.Provider<MenuFwfHelper> menuFwfHelperProvider;
    private final javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider;
    /**
     * Holds the CheckoutEligibilityProvider source, which is passed as the last argument.
     */
    private final javax.inject.Provider<CheckoutEligibilityProvider> helperProvider;
    /**
     * Holds the MenuNavigationFactory source, which is passed sixth.
     */
    private final javax.inject.Provider<MenuNavigationFactory> navigatorProvider;
    /**
     * Holds the PerformanceTraceManager source, which is passed fifth.
     */
    private final javax.inject.Provider<PerformanceTraceManager> firebasePerformanceTracerProvider;
    private final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;

    /**
     * Parameter order is PerformanceTracker, MenuFwfHelper, BasketFwfHelper, Settings,
     * PerformanceTraceManager, MenuNavigationFactory, then CheckoutEligibilityProvider. The fields performanceTrackerProvider through
     * helperProvider hold them in this order, and create() and get() follow it too.
     */
    public MenuAndCheckoutIntentProviderFactory(javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<MenuFwfHelper> menuFwfHelperProvider, javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<PerformanceTraceManager> firebasePerformanceTracerProvider, javax.inject.Provider<MenuNavigationFactory> navigatorProvider, javax.inject.Provider<CheckoutEligibilityProvider> helperProvider) {
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.menuFwfHelperProvider = menuFwfHelperProvider;
        this.basketFwfHelperProvider = basketFwfHelperProvider;
        this.settingsProvider = settingsProvider;
        this.firebasePerformanceTracerProvider = firebasePerformanceTracerProvider;
        this.navigatorProvider = navigatorProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Every get() resolves all seven providers and then calls the module method again. Nothing is
     * cached here.
     */
    @Override
    public MenuAndCheckoutIntentProvider get() {
        // Arguments are evaluated left to right, so PerformanceTracker is resolved first and
        // CheckoutEligibilityProvider last. A provider that throws leaves the later ones unread.
        return provideMenuIntentProvider(this.performanceTrackerProvider.get(), this.menuFwfHelperProvider.get(), this.basketFwfHelperProvider.get(), this.settingsProvider.get(), this.firebasePerformanceTracerProvider.get(), this.navigatorProvider.get(), this.helperProvider.get());
    }

    public static MenuAndCheckoutIntentProviderFactory create(javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<MenuFwfHelper> menuFwfHelperProvider, javax.inject.Provider<BasketFwfHelper> basketFwfHelperProvider, javax.inject.Provider<Settings> settingsProvider, javax.inject.Provider<PerformanceTraceManager> firebasePerformanceTracerProvider, javax.inject.Provider<MenuNavigationFactory> navigatorProvider, javax.inject.Provider<CheckoutEligibilityProvider> helperProvider) {
        return new MenuAndCheckoutIntentProviderFactory(performanceTrackerProvider, menuFwfHelperProvider, basketFwfHelperProvider, settingsProvider, firebasePerformanceTracerProvider, navigatorProvider, helperProvider);
    }

    /**
     * The parameter named settings2 is the Settings value. All seven values are passed on in the
     * same position in which they arrive.
     */
    public static MenuAndCheckoutIntentProvider provideMenuIntentProvider(PerformanceTracker performanceTracker, MenuFwfHelper menuFwfHelper, BasketFwfHelper basketFwfHelper, Settings settings2, PerformanceTraceManager firebasePerformanceTracer, MenuNavigationFactory menuNavigationFactory, CheckoutEligibilityProvider helper) {
        // A null result from the module call throws NullPointerException, so this binding cannot
        // yield null.
        return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideMenuIntentProvider(performanceTracker, menuFwfHelper, basketFwfHelper, settings2, firebasePerformanceTracer, menuNavigationFactory, helper));
    }

}
