package app.eventtracking

import app.analytics11.EventMetadata
import app.analytics11.ImageMetadata

/**
 * All methods suspend, so callers need a coroutine; image events take image metadata besides the
 * shared event metadata.
 */
interface ChatUiEventsTracker {
    suspend fun trackChatStarted(eventMetadata: EventMetadata)
    suspend fun trackChatEnded(eventMetadata: EventMetadata)
    suspend fun trackImageUploaded(eventMetadata: EventMetadata, imageMetadata: ImageMetadata)
    suspend fun trackImageDownloaded(eventMetadata: EventMetadata, imageMetadata: ImageMetadata)
    suspend fun trackImageViewed(eventMetadata: EventMetadata, imageMetadata: ImageMetadata)
    suspend fun trackChatMessageSent(eventMetadata: EventMetadata)
}
