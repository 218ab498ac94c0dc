/*
 * Declares the chat lifecycle events to report: chat UI opened and closed, chat client
 * disconnected, and a feature flag being set, each carrying EventMetadata.
 */
package app.eventtracking

import app.analytics11.EventMetadata
import app.analytics11.FeatureFlagProperties

/**
 * Every method suspends. Only trackFeatureFlagSetEvent also takes feature flag properties.
 */
interface ChatEventsTracker {
    suspend fun trackFeatureFlagSetEvent(eventMetadata: EventMetadata, featureFlagProperties: FeatureFlagProperties)
    suspend fun trackChatUiClosedEvent(eventMetadata: EventMetadata)
    suspend fun trackChatClientDisconnectedEvent(eventMetadata: EventMetadata)
    suspend fun trackChatUiOpenedEvent(eventMetadata: EventMetadata)
}
