package app.eventtracking

import analytics.Analytics
import app.analytics11.EventMetadata
import app.analytics11.ImageMetadata
import events.ImageEventFactory
import app.featureflags.FeatureFlagProvider
import app.featureflags.FeatureFlags

/**
 * Implementation of the ImageEventsTracker interface. Sends image-related events
 * to analytics when tracking is enabled by the feature flags.
 *
 * @param analytics The analytics instance used to send events.
 * @param factory Factory creating the event requests from the metadata.
 * @param featureFlagProvider Provider of the feature flags deciding whether tracking is enabled.
 */
class ImageEventsTrackerImpl(
    private val analytics: Analytics,
    private val factory: ImageEventFactory,
    private val featureFlagProvider: FeatureFlagProvider
) : ImageEventsTracker {
    /**
     * Flags are read on every call, so a change from the provider applies from the next event on.
     * The block runs at most once.
     */
    private suspend fun ifTrackingEnabled(block: suspend () -> Unit) {
        // With no flags from the provider, a default FeatureFlags() decides through its
        // isTrackingEnabled().
        val featureFlags = featureFlagProvider.getFeatureFlags() ?: run {
            FeatureFlags()
        }
        if (!featureFlags.isTrackingEnabled) return
        block()
    }

    override suspend fun trackGalleryLaunchedEvent(meta: EventMetadata) {
        // The factory is called inside the block, so no event is built when tracking is off.
        ifTrackingEnabled { analytics.track(factory.galleryLaunchedEvent(meta)) }
    }

    override suspend fun trackCameraLaunchedEvent(meta: EventMetadata) {
        ifTrackingEnabled { analytics.track(factory.cameraLaunchedEvent(meta)) }
    }

    override suspend fun trackImageSelectedEvent(meta: EventMetadata, imageMeta: ImageMetadata) {
        ifTrackingEnabled { analytics.track(factory.imageSelectedEvent(meta, imageMeta)) }
    }

    override suspend fun trackImageUploadedEvent(
        meta: EventMetadata,
        imageMeta: ImageMetadata
    ) {
        ifTrackingEnabled { analytics.track(factory.imageUploadedEvent(meta, imageMeta)) }
    }

    override suspend fun trackImageUploadCanceledEvent(
        meta: EventMetadata,
        imageMeta: ImageMetadata,
    ) {
        ifTrackingEnabled { analytics.track(factory.imageUploadCanceledEvent(meta, imageMeta)) }
    }

    override suspend fun trackGridLaunchedEvent(meta: EventMetadata) {
        ifTrackingEnabled { analytics.track(factory.gridLaunchedEvent(meta)) }
    }
}
