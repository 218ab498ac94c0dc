package app.config5;

import dagger.MembersInjector;
import app.synetor.SyneTorBundleFactory;
import app.performance.PerformanceTracker;
import app.performance2.PerformanceTraceManager;
import app.search.SearchNavigator;
import app.util3.IntentsHelper;

import redirection.PickupListingRedirect;


/**
 * Assigns IntentFactory's protected fields directly. Some names differ from their types:
 * groceriesMapper holds a SyneTorBundleFactory, vendorFlags a PickupListingRedirect,
 * featureFlags a SearchNavigator. Nothing here checks for null.
 */
public final class IntentFactoryMembersInjector implements MembersInjector<IntentFactory> {
    private final javax.inject.Provider<SyneTorBundleFactory> groceriesMapperProvider;
    private final javax.inject.Provider<PerformanceTraceManager> eventTrackerProvider;
    private final javax.inject.Provider<PerformanceTracker> analyticsTrackerProvider;
    private final javax.inject.Provider<IntentsHelper> routerProvider;
    private final javax.inject.Provider<PickupListingRedirect> vendorFlagsProvider;
    private final javax.inject.Provider<SearchNavigator> featureFlagsProvider;

    public IntentFactoryMembersInjector(javax.inject.Provider<SyneTorBundleFactory> groceriesMapperProvider, javax.inject.Provider<PerformanceTraceManager> eventTrackerProvider, javax.inject.Provider<PerformanceTracker> analyticsTrackerProvider, javax.inject.Provider<IntentsHelper> routerProvider, javax.inject.Provider<PickupListingRedirect> vendorFlagsProvider, javax.inject.Provider<SearchNavigator> featureFlagsProvider) {
        this.groceriesMapperProvider = groceriesMapperProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.routerProvider = routerProvider;
        this.vendorFlagsProvider = vendorFlagsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    public static MembersInjector<IntentFactory> create(javax.inject.Provider<SyneTorBundleFactory> groceriesMapperProvider, javax.inject.Provider<PerformanceTraceManager> eventTrackerProvider, javax.inject.Provider<PerformanceTracker> analyticsTrackerProvider, javax.inject.Provider<IntentsHelper> routerProvider, javax.inject.Provider<PickupListingRedirect> vendorFlagsProvider, javax.inject.Provider<SearchNavigator> featureFlagsProvider) {
        return new IntentFactoryMembersInjector(groceriesMapperProvider, eventTrackerProvider, analyticsTrackerProvider, routerProvider, vendorFlagsProvider, featureFlagsProvider);
    }

    @Override
    public void injectMembers(IntentFactory instance) {
        injectGroceriesMapper(instance, groceriesMapperProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectVendorFlags(instance, vendorFlagsProvider.get());
        injectFeatureFlags(instance, featureFlagsProvider.get());
    }

    public static void injectGroceriesMapper(IntentFactory instance, SyneTorBundleFactory groceriesMapper) {
        instance.groceriesMapper = groceriesMapper;
    }

    public static void injectEventTracker(IntentFactory instance, PerformanceTraceManager eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectAnalyticsTracker(IntentFactory instance, PerformanceTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectRouter(IntentFactory instance, IntentsHelper router) {
        instance.router = router;
    }

    public static void injectVendorFlags(IntentFactory instance, PickupListingRedirect vendorFlags) {
        instance.vendorFlags = vendorFlags;
    }

    public static void injectFeatureFlags(IntentFactory instance, SearchNavigator featureFlags) {
        instance.featureFlags = featureFlags;
    }
}
