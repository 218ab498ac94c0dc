/*
 * Wraps the progress of an HsNewTrackingServiceResponse as serializable Attributes, registered
 * under the serial name Attributes_order_status.
 */
package com.velrerex.net.ordertrackingservice

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_order_status")
data class Attributes_HsNewTrackingServiceResponse(
    val progress: HsOrderProgress? = null,
) : Attributes {
    companion object{
        /**
         * Copies only progress, so a null progress stays null, as the default does.
         */
        fun fromOriginalObject(originalObject: HsNewTrackingServiceResponse):Attributes_HsNewTrackingServiceResponse{
            return Attributes_HsNewTrackingServiceResponse(originalObject.progress)
        }
    }
}
