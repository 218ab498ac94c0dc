/*
 * Holds the attributes of a single-vendor cart estimation request in serializable form, each
 * property mapped to a snake_case JSON key. The companion builds it from an
 * HsSingleVendorTESRequest by copying all six fields one to one, so a field added to one class
 * must be added to both.
 */
package com.velrerex.net.ordertrackingservice

import com.velrerex.net.HsCartItem
import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name given here, not the Kotlin class name, identifies this type in polymorphic
 * output.
 */
@Serializable
@SerialName("Attributes_cart_estimation")
data class Attributes_HsSingleVendorTESRequest (
    @SerialName("branch_id")
    val branchId: Int,
    @SerialName("cart_items")
    val cartItems: List<HsCartItem>,
    @SerialName("delivery_latitude")
    val deliveryLatitude: Double,
    @SerialName("delivery_longitude")
    val deliveryLongitude: Double,
    @SerialName("delivery_mode")
    val deliveryMode: Int,
    @SerialName("originating_page")
    val originatingPage: Int,
): Attributes{
    companion object{
        fun fromOriginalObject(originalObject: HsSingleVendorTESRequest): Attributes_HsSingleVendorTESRequest{
            return Attributes_HsSingleVendorTESRequest(
                branchId = originalObject.branchId,
                cartItems = originalObject.cartItems,
                deliveryLatitude = originalObject.deliveryLatitude,
                deliveryLongitude = originalObject.deliveryLongitude,
                deliveryMode = originalObject.deliveryMode,
                originatingPage = originalObject.originatingPage,
            )
        }
    }
}
