package app.analytics11

/**
 * Every field defaults to null, so callers set only what applies to the event; messageText is
 * only filled when the text may be reported.
 */
data class MessageMetadata(
    val title: String? = null,
    val type: TrackingEventType? = null,
    val charCount: Int? = null,
    val wordCount: Int? = null,
    val chatId: String? = null,
    val isSendByMe: Boolean? = null,
    val messageText: String? = null
)
