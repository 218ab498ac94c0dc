package app.eventtracking

import app.analytics11.ErrorMessageMetadata
import app.analytics11.EventMetadata
import app.analytics11.MessageMetadata
import app.analytics11.TranslationMetadata

/**
 * Tracks message, translation and error events.
 */
interface MessageEventsTracker {
    /**
     * @param eventMetadata Metadata of the event.
     * @param translationMetadata Metadata of the translation.
     */
    suspend fun trackTranslationStartedEvent(
        eventMetadata: EventMetadata,
        translationMetadata: TranslationMetadata
    )

    /**
     * @param eventMetadata Metadata of the event.
     * @param messageMetadata Metadata of the message.
     */
    suspend fun trackMessageSentEvent(
        eventMetadata: EventMetadata,
        messageMetadata: MessageMetadata
    )

    /**
     * @param eventMetadata Metadata of the event.
     * @param messageMetadata Metadata of the message.
     */
    suspend fun trackMessageDeliveredEvent(
        eventMetadata: EventMetadata,
        messageMetadata: MessageMetadata
    )

    /**
     * @param eventMetadata Metadata of the event.
     * @param errorMetadata Metadata of the error.
     */
    suspend fun trackErrorEvent(
        eventMetadata: EventMetadata,
        errorMetadata: ErrorMessageMetadata
    )

    /**
     * @param eventMetadata Metadata of the event.
     * @param messageMetadata Metadata of the message.
     */
    suspend fun trackMessageReadEvent(
        eventMetadata: EventMetadata,
        messageMetadata: MessageMetadata
    )

    /**
     * @param eventMetadata Metadata of the event.
     * @param translationMetadata Metadata of the translation.
     */
    suspend fun trackTranslationCompletedEvent(
        eventMetadata: EventMetadata,
        translationMetadata: TranslationMetadata
    )
}
