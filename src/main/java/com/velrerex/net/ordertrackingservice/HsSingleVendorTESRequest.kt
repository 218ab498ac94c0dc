/*
 * Serializable request body that sends a branch, delivery mode, delivery coordinates, originating
 * page and cart items, tagged with the "cart_estimation" type marker and extending Identifiable.
 */
package com.velrerex.net.ordertrackingservice

import app.annotation.TypeMarker
import com.velrerex.net.HsCartItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

/**
 * The SerialName annotations map each camelCase property to its snake_case wire key.
 */
@Serializable
@TypeMarker(type = "cart_estimation")
data class HsSingleVendorTESRequest(
    @SerialName("branch_id") val branchId: Int,
    @SerialName("delivery_mode") val deliveryMode: Int,
    @SerialName("delivery_latitude") val deliveryLatitude: Double,
    @SerialName("delivery_longitude") val deliveryLongitude: Double,
    @SerialName("originating_page") val originatingPage: Int,
    @SerialName("cart_items") val cartItems: List<HsCartItem>
) : Identifiable()
