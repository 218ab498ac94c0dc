/*
 * Holds serializable rider attributes for a jsonapi.Attributes payload, using snake_case JSON
 * keys; the companion builds one by copying each field from an HsTrackingServiceRiderInfo.
 */
package com.velrerex.net.ordertrackingservice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
@SerialName(value = "Attributes_rider")
data class Attributes_HsTrackingServiceRiderInfo(
    val name: String? = null,
    @SerialName(value = "phone")
    val phoneNumber: String? = null,
    @SerialName(value = "vehicle_make")
    val vehicleMake: String? = null,
    @SerialName(value = "vehicle_plate_number")
    val vehiclePlateNumber: String? = null
) : jsonapi.Attributes {
    companion object {
        /**
         * Copies each field one to one, so nulls on the source stay null.
         */
        fun fromOriginalObject(originalObject: HsTrackingServiceRiderInfo): Attributes_HsTrackingServiceRiderInfo {
            return Attributes_HsTrackingServiceRiderInfo(
                name = originalObject.name,
                phoneNumber = originalObject.phoneNumber,
                vehicleMake = originalObject.vehicleMake,
                vehiclePlateNumber = originalObject.vehiclePlateNumber,
            )
        }
    }
}
