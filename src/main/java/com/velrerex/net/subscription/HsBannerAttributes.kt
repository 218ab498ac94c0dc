/*
 * Banner attributes read from snake_case JSON keys, with fee and total kept as text rather than
 * numbers.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to empty strings or zero.
 */
@Serializable
class HsBannerAttributes (
    @SerialName(value = "delivery_fee")
    val deliveryFee: String = "",

    @SerialName(value = "order_total")
    val orderTotal: String = "",

    @SerialName(value = "vendor_id")
    val vendorId: Int = 0,

    @SerialName(value = "store_type")
    val storeType: String = ""
)
