package app.eventtracking

import app.analytics11.EventMetadata
import app.analytics11.FeatureFlagProperties

/**
 * Every method suspends. Only trackEventWithFeatureFlags also takes feature flag properties.
 */
interface ChatEventsTracker {
    suspend fun trackEventWithFeatureFlags(eventMetadata: EventMetadata, featureFlagProperties: FeatureFlagProperties)
    suspend fun trackEvent(eventMetadata: EventMetadata)
    suspend fun trackScreenEvent(eventMetadata: EventMetadata)
    suspend fun trackEventAsync(eventMetadata: EventMetadata)
}
