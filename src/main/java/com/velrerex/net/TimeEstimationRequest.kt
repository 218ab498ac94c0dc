/*
 * Serializable request for a delivery time estimate, covering one cart, branch, delivery option
 * and delivery coordinates.
 */
package com.velrerex.net

import java.io.Serializable

class TimeEstimationRequest(
        val branchId: Int,
        val deliveryOption: Int,
        val deliveryLatitude: Double,
        val deliveryLongitude: Double,
        val cartItems: List<CartItem>,
        val cartId: String) : Serializable
