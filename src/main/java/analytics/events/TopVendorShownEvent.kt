/*
 * Sends "top_vendor_shown". scrType and scrName go to the base constructor by position, in that
 * order.
 */
package analytics.events

import android.os.Bundle

class TopVendorShownEvent(
    private var shopsIds: String,
    scrName: String,
    scrType: String,
    private var moduleType: String
) : AnalyticsEvent(scrType, scrName) {

    fun toEvent(): Pair<String, Bundle> {
        return "top_vendor_shown" to toBundle()
    }
}
