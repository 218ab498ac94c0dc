/*
 * Reply telling whether ordering is allowed; a missing allow_order key deserializes as false.
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsOrderActiveCheckResult(
    @SerialName("allow_order")
    val allowOrder: Boolean = false
)
