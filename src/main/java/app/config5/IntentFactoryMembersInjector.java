package app.config5;

import app.synetor.SyneTorBundleFactory;
import app.performance.PerformanceTracker;
import app.performance2.PerformanceTraceManager;
import app.search.SearchNavigator;
import app.util3.IntentsHelper;

import redirection.PickupListingRedirect;

import o41.b_2;

/**
 * Assigns IntentFactory's protected fields directly. Some names differ from their types:
 * groceriesMapper holds a SyneTorBundleFactory, vendorFlags a PickupListingRedirect,
 * featureFlags a SearchNavigator. Nothing here checks for null.
 */
public final class IntentFactoryMembersInjector implements b_2<IntentFactory> {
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
