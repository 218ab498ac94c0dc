package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * qc_swimlane_id : id of the swimlane
 * qc_swimlane_title: title of the swimlane
 * qc_swimlane_position: position of the swimlane
 */
open class ThemedSwimlaneLoaded(
    val qcSwimlaneTitle: String,
    val qcSwimlaneId: String,
    val qcSwimlanePosition: Int = 0,
) : QcBaseEvent(
    "shop_list",
    "shop_list"
) {
    /**
     * The position defaults to 0 because IxvoMexTracker supplies only the id and the title.
     */
    override val event: Pair<String, Bundle>
        get() {
            return "qc_campaign_swimlane_loaded" to this.toBundle()
        }
}
