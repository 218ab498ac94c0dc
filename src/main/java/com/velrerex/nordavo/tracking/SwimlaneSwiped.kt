/*
 * Mutable tracking event for a swiped swimlane in which every field, position and length included,
 * is a nullable string defaulting to null; getEvent pairs swimlane_swiped with the inherited
 * toBundle output.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class SwimlaneSwiped(
    var swimlaneTitle: String? = null,
    var swimlaneConfiguration: String? = null,
    var swimlanePosition: String? = null,
    var swimlaneStrategy: String? = null,
    var swimlaneLength: String? = null,
    var swimlaneRequestId: String? = null,
    var shopType: String? = null,
    var eventOrigin: String? = null,
) : BaseEvent() {

    override fun getEvent(): Pair<String, Bundle> = "swimlane_swiped" to toBundle()
}
