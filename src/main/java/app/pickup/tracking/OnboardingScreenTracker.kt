/*
 * Sends one "screen_opened" event for the onboarding screen through AnalyticsLogger, using a fixed
 * set of keys and the origin the caller passes in.
 */
package app.pickup.tracking

import analytics.AnalyticsLogger
import events.HungerEvent as GenericEventInterface

class OnboardingScreenTracker
    constructor(
        private val trackingInterface: GenericEventInterface,
    ) {
        // The eventOrigin argument is passed through unchanged, and "shopType" is always "courier"
        // instead of coming from a delivery type.
        fun trackOnboardingShown(
            eventOrigin: String,
        ) {
            val eventName = "screen_opened"
            val pairArray =
                arrayOf(
                    "screenType" to "address",
                    "screenName" to "order_anything_onboarding",
                    "shopListType" to "order_anything",
                    "deliveryProvider" to "OD",
                    "shopType" to "courier",
                    "eventOrigin" to eventOrigin,
                )
            AnalyticsLogger.logEvent(
                trackingInterface,
                eventName,
                *pairArray,
            )
        }
    }
