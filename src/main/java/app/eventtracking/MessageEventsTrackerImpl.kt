/*
 * Each tracking method builds an analytics event from its metadata through the factory and hands
 * it to analytics, but only when the current feature flags turn tracking on. All six methods go
 * through the shared gate ifTrackingEnabled, which reads the flags once per call before the
 * factory runs. When tracking is off, no event object is built and nothing reaches analytics. The
 * class keeps no mutable state beyond its three injected collaborators.
 */
package app.eventtracking

import analytics.Analytics
import events.EventRequestFactory2
import app.analytics11.ErrorMessageMetadata
import app.analytics11.EventMetadata
import app.analytics11.MessageMetadata
import app.analytics11.TranslationMetadata
import app.featureflags.FeatureFlagProvider
import app.featureflags.FeatureFlags

class MessageEventsTrackerImpl(
    private val analytics: Analytics,
    private val factory: EventRequestFactory2,
    private val featureFlagProvider: FeatureFlagProvider
) : MessageEventsTracker {

    override suspend fun trackTranslationStartedEvent(
        eventMetadata: EventMetadata,
        translationMetadata: TranslationMetadata
    ) {
        ifTrackingEnabled {
            analytics.track(
                factory.createTranslationStartedEvent(eventMetadata, translationMetadata)
            )
        }
    }

    override suspend fun trackMessageSentEvent(
        eventMetadata: EventMetadata,
        messageMetadata: MessageMetadata
    ) {
        ifTrackingEnabled {
            analytics.track(
                factory.createMessageSentEvent(eventMetadata, messageMetadata)
            )
        }
    }

    override suspend fun trackMessageDeliveredEvent(
        eventMetadata: EventMetadata,
        messageMetadata: MessageMetadata
    ) {
        ifTrackingEnabled {
            analytics.track(
                factory.createMessageDeliveredEvent(eventMetadata, messageMetadata)
            )
        }
    }

    /**
     * Error events pass through the same flag check, so errors are not reported while tracking is
     * off.
     */
    override suspend fun trackErrorEvent(
        eventMetadata: EventMetadata,
        errorMessageMetadata: ErrorMessageMetadata
    ) {
        ifTrackingEnabled {
            analytics.track(
                factory.createErrorEvent(eventMetadata, errorMessageMetadata)
            )
        }
    }

    override suspend fun trackMessageReadEvent(
        eventMetadata: EventMetadata,
        messageMetadata: MessageMetadata
    ) {
        ifTrackingEnabled {
            analytics.track(
                factory.createMessageReadEvent(eventMetadata, messageMetadata)
            )
        }
    }

    override suspend fun trackTranslationCompletedEvent(
        eventMetadata: EventMetadata,
        translationMetadata: TranslationMetadata
    ) {
        ifTrackingEnabled {
            analytics.track(
                factory.createTranslationCompletedEvent(eventMetadata, translationMetadata)
            )
        }
    }

    /**
     * The block is a suspend lambda so the factory and analytics calls inside it may suspend
     * within the caller's coroutine.
     */
    private suspend fun ifTrackingEnabled(block: suspend () -> Unit) {
        featureFlagProvider.getFeatureFlags().let {
            // missing flags fall back to the default flag values
            if (!(it ?: FeatureFlags()).isTrackingEnabled) return
            // Runs the block at most once per call, and only after the check passes; exceptions
            // from the factory or analytics are not caught here and reach the caller.
            block()
        }
    }
}
