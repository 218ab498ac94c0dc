/*
 * Models the response tagged by ResponseType as "order_status"; delivery, settings and rider each
 * default to null when absent.
 */
package com.velrerex.net.orders

import f30.ResponseType
import g30.BaseResponse
import kotlinx.serialization.Serializable

@ResponseType(
    type = "order_status"
)
@Serializable
data class HsNewTrackingServiceResponse(
    val delivery: HsTrackingServiceDelivery? = null,
    val settings: HsTrackingServiceSettings? = null,
    val rider: HsTrackingServiceRiderInfo? = null
) : BaseResponse()
