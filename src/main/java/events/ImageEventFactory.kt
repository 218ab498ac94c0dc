/*
 * Builds chat image events. The three launch events carry only the chat ids that chatEvent adds,
 * while the selection, upload and cancel events share one helper that also adds the image's source
 * and size.
 */
package events

import analytics.ChatEvent
import app.analytics11.EventMetadata
import app.analytics11.ImageMetadata

/** Builds the image events of the chat screen: picker launches, selection and upload. */
interface ImageEventFactory {
    fun galleryLaunchedEvent(meta: EventMetadata): ChatEvent
    fun cameraLaunchedEvent(meta: EventMetadata): ChatEvent
    fun gridLaunchedEvent(meta: EventMetadata): ChatEvent
    fun imageSelectedEvent(meta: EventMetadata, imageMeta: ImageMetadata): ChatEvent
    fun imageUploadedEvent(meta: EventMetadata, imageMeta: ImageMetadata): ChatEvent
    fun imageUploadCanceledEvent(meta: EventMetadata, imageMeta: ImageMetadata): ChatEvent
}

class ImageEventFactoryImpl : ImageEventFactory {
    /**
     * The source is always sent, as its name. Width, height and size in KB are dropped when null,
     * so an image of unknown size still produces the event, just without those keys.
     */
    private fun imageEvent(name: String, meta: EventMetadata, image: ImageMetadata) = chatEvent(
        name, meta,
        "image_source" to image.source.name, "image_width" to image.imageWidth,
        "image_height" to image.imageHeight, "image_size_kb" to image.imageSizeInKB,
    )

    override fun galleryLaunchedEvent(meta: EventMetadata) = chatEvent("gallery_launched", meta)
    override fun cameraLaunchedEvent(meta: EventMetadata) = chatEvent("camera_launched", meta)
    override fun gridLaunchedEvent(meta: EventMetadata) = chatEvent("grid_launched", meta)
    override fun imageSelectedEvent(meta: EventMetadata, imageMeta: ImageMetadata) = imageEvent("image_selected", meta, imageMeta)
    override fun imageUploadedEvent(meta: EventMetadata, imageMeta: ImageMetadata) = imageEvent("image_uploaded", meta, imageMeta)
    override fun imageUploadCanceledEvent(meta: EventMetadata, imageMeta: ImageMetadata) = imageEvent("image_upload_canceled", meta, imageMeta)
}
