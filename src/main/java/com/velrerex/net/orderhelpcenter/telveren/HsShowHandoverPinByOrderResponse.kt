/*
 * Models the handover confirmation response, tagged by TypeMarker as "handover_confirmation" and
 * extending Identifiable; SerialName maps snake_case keys such as popup_message onto camelCase
 * properties.
 */
package com.velrerex.net.orderhelpcenter.telveren

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "handover_confirmation")
data class HsShowHandoverPinByOrderResponse(
    val code: String,
    @SerialName("popup_message")
    val popupMessage: String,
    @SerialName("popup_message_list")
    val popupMessageList: List<String>,
    @SerialName("popup_title")
    val popupTitle: String,
    @SerialName("widget_title")
    val widgetTitle: String
) : Identifiable()
