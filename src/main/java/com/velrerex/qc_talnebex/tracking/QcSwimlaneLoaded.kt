/*
 * Describes a swimlane-loaded analytics event whose caller-set fields go out under
 * "swimlane_loaded", paired with the inherited toBundle() result on each read of `event`.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class QcSwimlaneLoaded(
    var swimlaneTitleList: String? = null,
    var swimlaneTotal: String? = null,
    var swimlaneStrategyList: String? = null,
    var swimlaneRequestId: String? = null,
    var shopsIds: String? = null,
    var ncrRequestToken: String? = null,
    var expeditionType: String? = "delivery",
    var shopType: String? = null,
    var eventOrigin: String? = null

) : QcBaseEvent() {

    override val event: Pair<String, Bundle>
        get() = "swimlane_loaded" to toBundle()
}
