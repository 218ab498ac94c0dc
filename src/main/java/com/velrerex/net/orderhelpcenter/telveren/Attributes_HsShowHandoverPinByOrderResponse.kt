/*
 * Holds the handover confirmation fields as a serializable attributes object that implements
 * HandoverPinAttributes, and builds one from a HsShowHandoverPinByOrderResponse through the
 * companion factory.
 */
package com.velrerex.net.orderhelpcenter.telveren

import jsonapi.HandoverPinAttributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_handover_confirmation")
data class Attributes_HsShowHandoverPinByOrderResponse(
    val code: String,
    @SerialName("popup_message")
    val popupMessage: String,
    @SerialName("popup_message_list")
    val popupMessageList: List<String>,
    @SerialName("popup_title")
    val popupTitle: String,
    @SerialName("widget_title")
    val widgetTitle: String
): HandoverPinAttributes {

    companion object {
        /**
         * Copies all five fields by position, so they must stay in the constructor's declared
         * order; swapping two String arguments would still compile but would put text such as
         * popupTitle and widgetTitle in the wrong place.
         */
        fun fromOriginalObject(originalObject: HsShowHandoverPinByOrderResponse): Attributes_HsShowHandoverPinByOrderResponse {
            return Attributes_HsShowHandoverPinByOrderResponse(
                originalObject.code,
                originalObject.popupMessage,
                originalObject.popupMessageList,
                originalObject.popupTitle,
                originalObject.widgetTitle
            )
        }
    }
}
