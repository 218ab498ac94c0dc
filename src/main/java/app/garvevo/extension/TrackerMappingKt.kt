package app.garvevo.extension

import app.tracker.Tracker
import com.taltedex.adtechsdk.domain.model.TrackerData
import java.net.URL

/**
 * Maps [TrackerData] to a [Tracker].
 *
 * - When both [TrackerData.tagParams] and [TrackerData.tagVendor] are non-empty, the tracker carries
 *   the vendor, the URL and the parameters.
 * - Otherwise, the tracker is built from the URL alone.
 *
 * Returns null when the tracker cannot be built, e.g. for a malformed URL.
 */
fun TrackerData.toTracker(): Tracker? {
    return try {
        // Params and vendor must both be non-null and non-empty. Params without a vendor fall back
        // to Pixel.
        if (!tagParams.isNullOrEmpty() && !tagVendor.isNullOrEmpty()) {
            Tracker.OpenRtb(
                tagVendor,
                URL(tag),
                tagParams.toString(),
            )
        } else {
            Tracker.Pixel(URL(tag))
        }
    } catch (e: Exception) {
        // Any exception, such as MalformedURLException from URL(tag), yields null instead of a
        // tracker.
        null
    }
}
