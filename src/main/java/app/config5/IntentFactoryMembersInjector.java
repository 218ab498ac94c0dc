/*
 * Populates an IntentFactory's six collaborators from Dagger providers. injectMembers reads each
 * provider once, in a fixed order, and passes each value to a static setter that assigns the
 * matching protected field. The setters are public and static, so one field can be set without the
 * others.
 */
package app.config5;

import dagger.MembersInjector;
import app.synetor.SyneTorBundleFactory;
import app.performance.PerformanceTracker;
import app.performance2.PerformanceTraceManager;
import app.search.SearchNavigator;
import app.util3.IntentsHelper;

import redirection.PickupListingRedirect;


/**
 * Assigns IntentFactory's protected fields directly. Nothing here checks for null.
 */
public final class IntentFactoryMembersInjector implements MembersInjector<IntentFactory> {
    /**
     * The providers themselves are kept rather than their values, so nothing is resolved until
     * injectMembers runs.
     */
    private final javax.inject.Provider<SyneTorBundleFactory> bundleFactoryProvider;
    private final javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider;
    private final javax.inject.Provider<PerformanceTracker> performanceTrackerProvider;
    private final javax.inject.Provider<IntentsHelper> routerProvider;
    private final javax.inject.Provider<PickupListingRedirect> pickupListingRedirectProvider;
    private final javax.inject.Provider<SearchNavigator> searchNavigatorProvider;

    public IntentFactoryMembersInjector(javax.inject.Provider<SyneTorBundleFactory> bundleFactoryProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<IntentsHelper> routerProvider, javax.inject.Provider<PickupListingRedirect> pickupListingRedirectProvider, javax.inject.Provider<SearchNavigator> searchNavigatorProvider) {
        this.bundleFactoryProvider = bundleFactoryProvider;
        this.performanceTraceManagerProvider = performanceTraceManagerProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.routerProvider = routerProvider;
        this.pickupListingRedirectProvider = pickupListingRedirectProvider;
        this.searchNavigatorProvider = searchNavigatorProvider;
    }

    /**
     * Static factory equivalent to the constructor. Its argument order is bundle factory, trace
     * manager, tracker, router, pickup redirect, search navigator.
     */
    public static MembersInjector<IntentFactory> create(javax.inject.Provider<SyneTorBundleFactory> bundleFactoryProvider, javax.inject.Provider<PerformanceTraceManager> performanceTraceManagerProvider, javax.inject.Provider<PerformanceTracker> performanceTrackerProvider, javax.inject.Provider<IntentsHelper> routerProvider, javax.inject.Provider<PickupListingRedirect> pickupListingRedirectProvider, javax.inject.Provider<SearchNavigator> searchNavigatorProvider) {
        return new IntentFactoryMembersInjector(bundleFactoryProvider, performanceTraceManagerProvider, performanceTrackerProvider, routerProvider, pickupListingRedirectProvider, searchNavigatorProvider);
    }

    /**
     * Every call asks each provider again, so injecting a second time replaces all six fields with
     * whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(IntentFactory instance) {
        // The bundle factory and both performance helpers are set first, then the router and the
        // two redirect checks that createVendorIntent consults.
        injectBundleFactory(instance, bundleFactoryProvider.get());
        injectPerformanceTraceManager(instance, performanceTraceManagerProvider.get());
        injectPerformanceTracker(instance, performanceTrackerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectPickupListingRedirect(instance, pickupListingRedirectProvider.get());
        injectSearchNavigator(instance, searchNavigatorProvider.get());
    }

    /**
     * bundleFactory builds the request bundle in IntentFactory.createGroceriesIntent.
     */
    public static void injectBundleFactory(IntentFactory instance, SyneTorBundleFactory bundleFactory) {
        instance.bundleFactory = bundleFactory;
    }

    /**
     * createGroceriesIntent uses this to start the groceries home trace.
     */
    public static void injectPerformanceTraceManager(IntentFactory instance, PerformanceTraceManager performanceTraceManager) {
        instance.performanceTraceManager = performanceTraceManager;
    }

    /**
     * createGroceriesIntent uses this for the screen trace started alongside the one above.
     */
    public static void injectPerformanceTracker(IntentFactory instance, PerformanceTracker performanceTracker) {
        instance.performanceTracker = performanceTracker;
    }

    /**
     * The router saves the vendor listing config in the pickup and default vendor branches.
     */
    public static void injectRouter(IntentFactory instance, IntentsHelper router) {
        instance.router = router;
    }

    /**
     * createVendorIntent consults this second, after the search navigator check.
     */
    public static void injectPickupListingRedirect(IntentFactory instance, PickupListingRedirect pickupListingRedirect) {
        instance.pickupListingRedirect = pickupListingRedirect;
    }

    /**
     * createVendorIntent consults this first to decide whether shopName opens the alternate
     * listing.
     */
    public static void injectSearchNavigator(IntentFactory instance, SearchNavigator searchNavigator) {
        instance.searchNavigator = searchNavigator;
    }
}
