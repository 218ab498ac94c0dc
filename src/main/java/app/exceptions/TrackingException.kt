package app.exceptions

import app.tracking.TrackingFailure
import com.taltedex.adtechsdk.domain.model.TrackerData

/**
 * Tracking calls that failed, one entry per tracker; the message names each tracker tag and why
 * it failed.
 */
class TrackingException(
    val errors: List<Pair<TrackerData, TrackingFailure>>
) : Exception(
    errors.joinToString(prefix = "Tracking failed for ${errors.size} tracker(s): ") { (tracker, failure) ->
        "${tracker.tag}: ${failure.message}"
    }
)
