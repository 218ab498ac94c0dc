/*
 * Serializable auto-renew flag; the field has no default, so decoding needs the auto_renew key
 * present.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsRenewAttributes(
    @SerialName("auto_renew")
    val autoRenew: Boolean
)
