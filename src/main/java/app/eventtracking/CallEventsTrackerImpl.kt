/*
 * Reports call-button events to Analytics, building each event with CallEventFactory only after a
 * feature-flag check passes. Each public method wraps its work in ifTrackingEnabled, so a disabled
 * flag skips both event creation and tracking.
 */
package app.eventtracking

import analytics.Analytics
import app.analytics11.CallMetadata
import app.analytics11.EventMetadata
import events.CallEventFactory
import app.featureflags.FeatureFlagProvider
import app.featureflags.FeatureFlags

internal class CallEventsTrackerImpl(
    private val analytics: Analytics,
    private val factory: CallEventFactory,
    private val featureFlagProvider: FeatureFlagProvider
) : CallEventsTracker {

    private suspend fun ifTrackingEnabled(block: suspend () -> Unit) {
        // A null flag set from the provider falls back to a default-constructed FeatureFlags, so
        // the check still runs.
        val flags = featureFlagProvider.getFeatureFlags() ?: FeatureFlags()

        // Returning here means the block, and so the factory call inside it, never runs.
        if (!flags.isTrackingEnabled) {
            return
        }

        block()
    }

    override suspend fun trackTraditionalCallButtonClicked(eventMetadata: EventMetadata, callMetadata: CallMetadata) {
        ifTrackingEnabled {
            analytics.track(factory.traditionalCallButtonClicked(eventMetadata, callMetadata))
        }
    }

    override suspend fun trackInAppCallButtonShown(eventMetadata: EventMetadata, callMetadata: CallMetadata) {
        ifTrackingEnabled {
            analytics.track(factory.inAppCallButtonShown(eventMetadata, callMetadata))
        }
    }

    override suspend fun trackInAppCallButtonClicked(eventMetadata: EventMetadata, callMetadata: CallMetadata) {
        ifTrackingEnabled {
            analytics.track(factory.inAppCallButtonClicked(eventMetadata, callMetadata))
        }
    }
}
