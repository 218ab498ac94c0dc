/*
 * Holds the serializable pick-up and drop-off request and its mapping from the GetDeliveryInfo
 * domain model.
 */
package com.velrerex.net

import com.velrerex.net.vendor.HsLocation
import com.velrerex.net.vendor.toDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsGetDeliveryInfo(
    @SerialName("pick_up")
    val pickupLocation: HsLocation,
    @SerialName("drop_of")
    val dropOffLocation: HsLocation,
)

internal fun GetDeliveryInfo.toDto(): HsGetDeliveryInfo {
    return HsGetDeliveryInfo(
        pickupLocation = pickupLocation.toDto(),
        dropOffLocation = dropOffLocation.toDto(),
    )
}
