/*
 * Wire shape of a wallet notification for kotlinx.serialization; SerialName maps dateTime to
 * datetime and the two messages to their snake_case keys.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsWalletNotification(
    @SerialName("id") val id: Int,
    @SerialName("type") val type: String,
    @SerialName("datetime") val dateTime: String? = null,
    @SerialName("tooltip_message") val tooltipMessage: HsWalletNotificationMessage?,
    @SerialName("label_message") val labelMessage: HsWalletNotificationMessage?

)
