/*
 * Holds vendor details that a Moshi-generated adapter decodes from JSON and that pass between
 * components as a Parcelable. The first five properties have no defaults and must be in the JSON,
 * while the rest fall back when absent.
 */
package com.velrerex.ixsavia.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Vendor(
    @Json(name = "vendor_id")
    val vendorId: String,

    @Json(name = "vendor_code")
    val vendorCode: String,

    @Json(name = "delivery_fee")
    val deliveryFee: Float,

    @Json(name = "delivery_time")
    val deliveryTime: String,

    @Json(name = "minimum_order_value")
    val minimumOrderValue: Float,

    @Json(name = "status")
    val status: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "vendor_branch_id")
    val vendorBranchId: String = "",

    @Json(name = "restaurant_id")
    val restaurantId: Int = 0,

    val isVendorHPlusEnabled: Boolean = false,

    val deliveryProvider: String? = null

) : Parcelable
