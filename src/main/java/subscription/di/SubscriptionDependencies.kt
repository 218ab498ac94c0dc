/*
 * Plain factory functions for the subscription feature: remote flags become a SubscriptionConfig,
 * which together with SubscriptionPrefs feeds SubscriptionEligibility, while the event sinks and
 * logger feed the analytics tracker. Nothing is cached, so every call returns a new object.
 */
package subscription.di

import app.analytics.subscription.BundleSubscriptionAnalyticsTracker
import app.analytics.subscription.SubscriptionAnalyticsTracker
import app.flags.RemoteFlags
import logging.HsLogger
import events.BrazeEventInterface as BrazeEventTracker
import events.HungerEvent
import subscription.model.SubscriptionConfig
import subscription.model.SubscriptionPrefs
import subscription.ui2.SubscriptionEligibility

class SubscriptionDependencies {
    fun provideSubscriptionFwfHelper(fwfHelper: RemoteFlags) = SubscriptionConfig(fwfHelper)

    fun provideSubscriptionController(
        subscriptionFwfHelper: SubscriptionConfig,
        subscriptionPreference: SubscriptionPrefs,
    ): SubscriptionEligibility = SubscriptionEligibility(
        subscriptionFwfHelper = subscriptionFwfHelper,
        subscriptionPreference = subscriptionPreference
    )

    /**
     * Returns the BundleSubscriptionAnalyticsTracker implementation typed as the
     * SubscriptionAnalyticsTracker interface, so callers depend only on the interface.
     */
    fun provideSubscriptionEvents(
        genericEvents: HungerEvent, brazeEvents: BrazeEventTracker,
        hsLogger: HsLogger,
    ): SubscriptionAnalyticsTracker =
        BundleSubscriptionAnalyticsTracker(genericEvents, brazeEvents, hsLogger)
}
