/*
 * Sends location click and picker-launch events to analytics through the factory, gating each call
 * on the tracking flag read fresh from the provider.
 */
package app.eventtracking

import analytics.Analytics
import app.analytics11.EventMetadata
import events.LocationEventFactory
import app.featureflags.FeatureFlagProvider
import app.featureflags.FeatureFlags

class LocationEventsTrackerImpl(
    private val analytics: Analytics,
    private val factory: LocationEventFactory,
    private val featureFlagProvider: FeatureFlagProvider
) : LocationEventsTracker {
    private suspend fun ifTrackingEnabled(block: suspend () -> Unit) {
        // A null result falls back to default FeatureFlags, so the default value of
        // isTrackingEnabled decides tracking.
        val featureFlags = featureFlagProvider.getFeatureFlags() ?: run {
            FeatureFlags()
        }
        // When disabled, the factory is never called and nothing is sent.
        if (!featureFlags.isTrackingEnabled) return
        block()
    }

    override suspend fun trackLocationClickedEvent(eventMetadata: EventMetadata) {
        ifTrackingEnabled { analytics.track(factory.locationClickedEvent(eventMetadata)) }
    }

    override suspend fun trackLocationPickerLaunchedEvent(eventMetadata: EventMetadata) {
        ifTrackingEnabled { analytics.track(factory.locationPickerLaunchedEvent(eventMetadata)) }
    }
}
