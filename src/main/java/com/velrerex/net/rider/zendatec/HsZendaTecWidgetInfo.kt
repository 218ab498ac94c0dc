/*
 * Serialized tipping-widget payload; no field has a default, so decoding fails if any key,
 * including the snake_case ones, is missing.
 */
package com.velrerex.net.rider.zendatec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsZendaTecWidgetInfo(
    val title: String,
    val subtitle: String,
    @SerialName("suggested_amounts") val suggestedAmounts: Array<Int>,
    @SerialName("custom_tip") val customTip: HsZendaTecWidgetCustomTip,
    @SerialName("info_popup") val infoPopup: HsZendaTecWidgetInfoPopup,
)
