/*
 * Serializable counterpart of HsTrackingServiceRiderInfo with the serial name "Attributes_rider",
 * built by copying its name and phone.
 */
package com.velrerex.net.orders

import k30.a_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * phoneNumber maps to the key "phone"; both fields are optional and default to null.
 */
@Serializable
@SerialName("Attributes_rider")
data class Attributes_HsTrackingServiceRiderInfo(
    val name: String? = null,
    @SerialName("phone")
    val phoneNumber: String? = null
): a_2 {

    companion object {
        /**
         * Right-hand names resolve to originalObject's properties through with.
         */
        fun fromOriginalObject(originalObject: HsTrackingServiceRiderInfo) = with(originalObject) {
            Attributes_HsTrackingServiceRiderInfo(
                name = name,
                phoneNumber = phoneNumber,
            )
        }

    }

}
