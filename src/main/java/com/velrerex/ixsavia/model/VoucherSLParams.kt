/*
 * Groups vendor, user, currency and coordinate values into one immutable data class with value
 * equality.
 */
package com.velrerex.ixsavia.model

data class VoucherSLParams(
    val vendorId: Int,
    val deliveryProvider: String,
    val isVendorHplus: Boolean,
    val isUserHplus: Boolean,
    val currency: String,
    val latitude: Double,
    val longitude: Double
)
