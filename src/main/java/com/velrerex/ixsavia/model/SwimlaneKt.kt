@file:JvmName("SwimlaneKt")

package com.velrerex.ixsavia.model

import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData

/**
 * A swimlane without tracking still yields data, with both ids empty. The tracking id names the
 * swimlane's strategy.
 */
fun Swimlane.toSwimlaneData(): SwimlaneData {
    return SwimlaneData(
        swimlaneRequestId = this.tracking?.requestId ?: "",
        swimlaneStrategy = this.tracking?.trackingId ?: ""
    )
}
