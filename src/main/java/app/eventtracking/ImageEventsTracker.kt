package app.eventtracking

import app.analytics11.EventMetadata
import app.analytics11.ImageMetadata

/**
 * Tracks image-related events: gallery, camera and grid launches, and image selection,
 * upload and upload cancellation.
 */
interface ImageEventsTracker {

    /**
     * Tracks the event when the gallery is launched.
     *
     * @param eventMetadata Metadata of the event.
     */
    suspend fun trackGalleryLaunchedEvent(eventMetadata: EventMetadata)

    /**
     * Tracks the event when the camera is launched.
     *
     * @param eventMetadata Metadata of the event.
     */
    suspend fun trackCameraLaunchedEvent(eventMetadata: EventMetadata)

    /**
     * Tracks the event when an image is selected.
     *
     * @param eventMetadata Metadata of the event.
     * @param imageMetadata Metadata of the selected image.
     */
    suspend fun trackImageSelectedEvent(eventMetadata: EventMetadata, imageMetadata: ImageMetadata)

    /**
     * Tracks the event when an image is uploaded.
     *
     * @param eventMetadata Metadata of the event.
     * @param imageMetadata Metadata of the uploaded image.
     */
    suspend fun trackImageUploadedEvent(eventMetadata: EventMetadata, imageMetadata: ImageMetadata)

    /**
     * Tracks the event when an image upload is canceled.
     *
     * @param eventMetadata Metadata of the event.
     * @param imageMetadata Metadata of the image whose upload was canceled.
     */
    suspend fun trackImageUploadCanceledEvent(
        eventMetadata: EventMetadata,
        imageMetadata: ImageMetadata,
    )

    /**
     * Tracks the event when the image grid is launched.
     *
     * @param eventMetadata Metadata of the event.
     */
    suspend fun trackGridLaunchedEvent(eventMetadata: EventMetadata)
}
