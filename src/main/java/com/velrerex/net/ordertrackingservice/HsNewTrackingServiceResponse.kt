/*
 * Serializable response tagged order_status; each section is optional and defaults to null, so a
 * payload missing any of them still decodes.
 */
package com.velrerex.net.ordertrackingservice

import app.annotation.TypeMarker
import kotlinx.serialization.Serializable
import app.resources.Identifiable

@Serializable
@TypeMarker("order_status")
data class HsNewTrackingServiceResponse(
    val delivery: HsTrackingServiceDelivery? = null,
    val settings: HsTrackingServiceSettings? = null,
    val rider: HsTrackingServiceRiderInfo? = null,
    val delay_banner: HsTrackingServiceDelayBanner? = null,
    val progress: HsOrderProgress? = null
) : Identifiable()
