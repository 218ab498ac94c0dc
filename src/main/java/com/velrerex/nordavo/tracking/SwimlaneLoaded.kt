/*
 * Mutable tracking event for a loaded swimlane, with every field a nullable string and
 * expeditionType defaulting to delivery; getEvent pairs swimlane_loaded with the inherited
 * toBundle result.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class SwimlaneLoaded(
    var swimlaneTitleList: String? = null,
    var swimlaneTotal: String? = null,
    var swimlaneStrategyList: String? = null,
    var swimlaneRequestId: String? = null,
    var shopsIds: String? = null,
    var expeditionType: String? = "delivery",
    var shopType: String? = null,
    var eventOrigin: String? = null,
    var ncrRequestToken: String? = null,
) : BaseEvent() {

    override fun getEvent(): Pair<String, Bundle> = "swimlane_loaded" to toBundle()
}
