/*
 * Records a swipe on one swimlane, with every field nullable and null by default, and pairs the
 * inherited bundle with the name "swimlane_swiped".
 */
package analytics.events

import android.os.Bundle

open class SwimlaneSwipedEvent(
    var swimlaneTitle: String? = null,
    var swimlaneConfiguration: String? = null,
    var swimlanePosition: String? = null,
    var swimlaneStrategy: String? = null,
    var swimlaneLength: String? = null,
    var swimlaneRequestId: String? = null,
    var shopType: String? = null,
    var eventOrigin: String? = null
) : AnalyticsEvent() {

    fun toEvent(): Pair<String, Bundle> {
        return Pair("swimlane_swiped", toBundle())
    }
}
