package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * qc_swimlane_id : id of the swimlane
 * qc_swimlane_title: title of the swimlane
 * qc_swimlane_position: position of the swimlane
 */
open class ThemedSwimlaneItemClicked(
    val qcSwimlaneTitle: String,
    val qcSwimlaneId: String,
    val qcSwimlanePosition: Int = 0,
    val shopId: String
) : QcBaseEvent(
    "shop_list",
    "shop_list"
) {
    /**
     * IxvoMexTracker never passes a position, so its events always report 0.
     */
    override val event: Pair<String, Bundle>
        get() {
            return "qc_campaign_swimlane_clicked" to this.toBundle()
        }
}
