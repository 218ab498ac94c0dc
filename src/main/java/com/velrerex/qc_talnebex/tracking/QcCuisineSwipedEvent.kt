package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * Triggered when a user swipes on the cuisines carousel.
 * Swipe action has the following field in analytics:
 *    swimlane_title (value swimlane_cuisine)
 */
class QcCuisineSwipedEvent(
    val swimlaneTitle: String? = "swimlane_cuisine",
    var swimlaneLength: Int? = null
) : QcBaseEvent("shop_list", "shop_list") {
    /**
     * Recomputed on each read, so toBundle() sees a swimlaneLength assigned after construction.
     */
    override val event: Pair<String, Bundle> get() = "cuisines_swiped" to toBundle()
}
