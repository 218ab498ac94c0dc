/*
 * Wraps a regular CreateOrder with a free-text description, a pickup place and an estimated value.
 * It also carries a delivery type that, like the value, can be reassigned after construction.
 */
package com.velrerex.net

import com.velrerex.vendor.GeographicLocation

import java.io.Serializable

class CreateAnythingOrder(
    val order: CreateOrder,
    val description: String,
    var estimatedValue: String,
    var orderType: Type,
    val pickupLocationName: String,
    val pickupLocation: GeographicLocation
) : Serializable {
    /**
     * Only two kinds exist, so code branching on the type has just these cases.
     */
    enum class Type {
        SHOP_DELIVERY,
        PACKAGE_DELIVERY
    }
}
