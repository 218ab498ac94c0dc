/*
 * Carries a single modifier id, read from the key modifier_id.
 */
package com.velrerex.net.orders.reorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsReorderItemModifier(@SerialName("modifier_id") val modifierId: Long)
