/*
 * Defines chatEvent, the shared builder that every chat event factory in this package goes
 * through, and a factory for chat lifecycle and feature-flag events built on it.
 */
package events

import analytics.ChatEvent
import app.analytics11.EventMetadata
import app.analytics11.FeatureFlagProperties
import app.analytics11.FeatureFlagProperties.Companion.toMap

/** Builds the chat lifecycle events; every event carries the order, channel and user ids. */
interface EventRequestFactory {
    fun createFeatureFlagSetEvent(eventMetadata: EventMetadata, featureFlagProperties: FeatureFlagProperties): ChatEvent
    fun createChatUiClosedEvent(eventMetadata: EventMetadata): ChatEvent
    fun createChatClientDisconnectedEvent(eventMetadata: EventMetadata): ChatEvent
    fun createChatUiOpenedEvent(eventMetadata: EventMetadata): ChatEvent
}

/**
 * The four ids are always present, even when null; only extra pairs whose value is null are
 * dropped. Extras are added after the ids, so an extra with the same key as one of them, such as
 * user_id, replaces it.
 */
internal fun chatEvent(name: String, metadata: EventMetadata, vararg extra: Pair<String, Any?>) = ChatEvent(
    name,
    mapOf<String, Any?>(
        "global_entity_id" to metadata.globalEntityID,
        "order_id" to metadata.orderID,
        "channel_id" to metadata.channelID,
        "user_id" to metadata.userID,
    ) + extra.filter { it.second != null }
)

class EventRequestFactoryImpl : EventRequestFactory {
    // Each feature flag property becomes its own extra field, so any property with a null value is
    // left out of the event.
    override fun createFeatureFlagSetEvent(eventMetadata: EventMetadata, featureFlagProperties: FeatureFlagProperties) =
        chatEvent("feature_flag_set", eventMetadata, *featureFlagProperties.toMap().toList().toTypedArray())
    override fun createChatUiClosedEvent(eventMetadata: EventMetadata) = chatEvent("chat_ui_closed", eventMetadata)
    override fun createChatClientDisconnectedEvent(eventMetadata: EventMetadata) = chatEvent("chat_client_disconnected", eventMetadata)
    override fun createChatUiOpenedEvent(eventMetadata: EventMetadata) = chatEvent("chat_ui_opened", eventMetadata)
}
