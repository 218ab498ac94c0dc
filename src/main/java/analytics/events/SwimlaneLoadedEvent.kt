/*
 * Carries the properties of a loaded set of swimlanes and pairs the inherited bundle with
 * "swimlane_loaded". expeditionType defaults to "delivery" and every other field to null.
 */
package analytics.events

import android.os.Bundle

open class SwimlaneLoadedEvent(
    var swimlaneTitleList:String? = null,
    var swimlaneTotal: String? = null,
    var swimlaneStrategyList: String? = null,
    var swimlaneRequestId: String? = null,
    var shopsIds: String? = null,
    var expeditionType: String? = "delivery",
    var shopType: String? = null,
    var eventOrigin: String? = null,
    var ncrRequestToken: String? = null
) : AnalyticsEvent() {

    fun toEvent(): Pair<String, Bundle> {
        return Pair("swimlane_loaded", toBundle())
    }
}
