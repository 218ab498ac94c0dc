/*
 * Wire shape of a notification message: content text plus a list of bindings, under the content
 * and bindings keys.
 */
package com.velrerex.net.orders

import com.velrerex.net.payment.HsBindings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsWalletNotificationMessage(
    @SerialName("content") val content: String,
    @SerialName("bindings") val bindings: List<HsBindings>

)
