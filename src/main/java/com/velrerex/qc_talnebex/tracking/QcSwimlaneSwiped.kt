/*
 * Describes a swimlane-swiped analytics event built from caller-set fields and reported as
 * "swimlane_swiped", paired with the inherited toBundle() output.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class QcSwimlaneSwiped (
    var swimlaneTitle: String? = null,
    var swimlaneConfiguration: String? = null,
    var swimlanePosition: String? = null,
    var swimlaneStrategy: String? = null,
    var swimlaneLength: String? = null,
    var swimlaneRequestId: String? = null,
    var shopType: String? = null,
    var eventOrigin: String? = null
) : QcBaseEvent() {

    override val event: Pair<String, Bundle>
        get() = "swimlane_swiped" to toBundle()
}
