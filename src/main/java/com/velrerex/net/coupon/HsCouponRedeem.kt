/*
 * Serializable response body that carries only a status string.
 */
package com.velrerex.net.coupon

import kotlinx.serialization.Serializable

@Serializable
class HsCouponRedeem(val status: String)
