@file:JvmName("SwimlaneKt")

package com.velrerex.ixsavia.model

import com.velrerex.ixsavia.feature.tracking.data.events.SwimlaneData

/**
 * A swimlane without tracking still yields data, with both ids empty.
 */
fun Swimlane.toSwimlaneData(): SwimlaneData {
    return SwimlaneData(
        requestId = this.tracking?.requestId ?: "",
        trackingId = this.tracking?.trackingId ?: ""
    )
}
