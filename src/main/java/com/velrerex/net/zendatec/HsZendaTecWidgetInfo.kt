/*
 * Serializable widget description with title texts, suggested integer amounts and nested popup
 * objects.
 */
package com.velrerex.net.zendatec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsZendaTecWidgetInfo(
    val title: String,
    val subtitle: String,
    @SerialName("suggested_amounts") val suggestedAmounts: Array<Int>,
    @SerialName("custom_tip") val customTip: HsZendaTecWidgetCustomTip,
    @SerialName("info_popup") val infoPopup: HsZendaTecWidgetInfoPopup
)
