/*
 * Builds chat events for translations, messages and errors. Each public method names the event and
 * passes one metadata object either to a private helper or directly to chatEvent, which adds the
 * chat ids and drops null fields. The three message events share one field set and the two
 * translation events share another, so within each group only the event name differs.
 */
package events

import analytics.ChatEvent
import app.analytics11.ErrorMessageMetadata
import app.analytics11.EventMetadata
import app.analytics11.MessageMetadata
import app.analytics11.TranslationMetadata

/** Builds the message, translation and error events of the chat screen. */
interface EventRequestFactory2 {
    fun createTranslationStartedEvent(eventMetadata: EventMetadata, translationMetadata: TranslationMetadata): ChatEvent
    fun createTranslationCompletedEvent(eventMetadata: EventMetadata, translationMetadata: TranslationMetadata): ChatEvent
    fun createMessageSentEvent(eventMetadata: EventMetadata, messageMetadata: MessageMetadata): ChatEvent
    fun createMessageDeliveredEvent(eventMetadata: EventMetadata, messageMetadata: MessageMetadata): ChatEvent
    fun createMessageReadEvent(eventMetadata: EventMetadata, messageMetadata: MessageMetadata): ChatEvent
    fun createErrorEvent(eventMetadata: EventMetadata, errorMessageMetadata: ErrorMessageMetadata): ChatEvent
}

class EventRequestFactory2Impl : EventRequestFactory2 {
    /**
     * Sends both languages and the chat id; a null language or chat id leaves that key out of the
     * event.
     */
    private fun translationEvent(name: String, meta: EventMetadata, t: TranslationMetadata) = chatEvent(
        name, meta, "source_language" to t.sourceLanguage, "target_language" to t.targetLanguage, "chat_id" to t.chatId,
    )

    // The message text itself is not sent, only its size.
    private fun messageEvent(name: String, meta: EventMetadata, m: MessageMetadata) = chatEvent(
        name, meta, "title" to m.title, "message_type" to m.type?.name, "char_count" to m.charCount,
        "word_count" to m.wordCount, "chat_id" to m.chatId, "is_send_by_me" to m.isSendByMe,
    )

    override fun createTranslationStartedEvent(eventMetadata: EventMetadata, translationMetadata: TranslationMetadata) =
        translationEvent("translation_started", eventMetadata, translationMetadata)
    override fun createTranslationCompletedEvent(eventMetadata: EventMetadata, translationMetadata: TranslationMetadata) =
        translationEvent("translation_completed", eventMetadata, translationMetadata)
    /**
     * Sent, delivered and read events carry identical fields, so only the event name tells them
     * apart. message_type holds the name of the message type and is omitted when the type is null.
     */
    override fun createMessageSentEvent(eventMetadata: EventMetadata, messageMetadata: MessageMetadata) =
        messageEvent("message_sent", eventMetadata, messageMetadata)
    override fun createMessageDeliveredEvent(eventMetadata: EventMetadata, messageMetadata: MessageMetadata) =
        messageEvent("message_delivered", eventMetadata, messageMetadata)
    override fun createMessageReadEvent(eventMetadata: EventMetadata, messageMetadata: MessageMetadata) =
        messageEvent("message_read", eventMetadata, messageMetadata)
    /**
     * An error event carries only the message, code and correlation id next to the chat ids. Any
     * of those three that is null is omitted.
     */
    override fun createErrorEvent(eventMetadata: EventMetadata, errorMessageMetadata: ErrorMessageMetadata) = chatEvent(
        "chat_error", eventMetadata, "error_message" to errorMessageMetadata.errorMessage,
        "error_code" to errorMessageMetadata.errorCode, "correlation_id" to errorMessageMetadata.correlationID,
    )
}
