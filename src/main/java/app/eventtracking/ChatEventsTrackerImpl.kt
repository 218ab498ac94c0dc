/*
 * Sends chat UI, client-connection and feature-flag events to analytics, but only while tracking
 * is enabled. Each track method builds its event with the factory and passes it to analytics.track
 * inside ifTrackingEnabled. That helper asks the provider for flags on every call, so a change to
 * the tracking flag applies from the next event onward.
 */
package app.eventtracking

import analytics.Analytics
import events.EventRequestFactory
import app.analytics11.EventMetadata
import app.analytics11.FeatureFlagProperties
import app.featureflags.FeatureFlagProvider
import app.featureflags.FeatureFlags

class ChatEventsTrackerImpl(
    private val analytics: Analytics,
    private val factory: EventRequestFactory,
    private val featureFlagProvider: FeatureFlagProvider
) : ChatEventsTracker {

    // Runs the block only when tracking is enabled; missing flags fall back to the defaults.
    private suspend fun ifTrackingEnabled(block: suspend () -> Unit) {
        // When the provider returns null, the FeatureFlags() defaults decide whether events are
        // sent.
        val flags = featureFlagProvider.getFeatureFlags() ?: FeatureFlags()
        if (flags.isTrackingEnabled) {
            block()
        }
    }

    override suspend fun trackFeatureFlagSetEvent(
        eventMetadata: EventMetadata,
        featureFlagProperties: FeatureFlagProperties
    ) = ifTrackingEnabled {
        // The factory is called only inside the gated block, so no event object is built while
        // tracking is off.
        analytics.track(factory.createFeatureFlagSetEvent(eventMetadata, featureFlagProperties))
    }

    override suspend fun trackChatUiClosedEvent(eventMetadata: EventMetadata) = ifTrackingEnabled {
        analytics.track(factory.createChatUiClosedEvent(eventMetadata))
    }

    override suspend fun trackChatClientDisconnectedEvent(eventMetadata: EventMetadata) = ifTrackingEnabled {
        analytics.track(factory.createChatClientDisconnectedEvent(eventMetadata))
    }

    override suspend fun trackChatUiOpenedEvent(eventMetadata: EventMetadata) = ifTrackingEnabled {
        analytics.track(factory.createChatUiOpenedEvent(eventMetadata))
    }
}
