/*
 * Holds one cart-view tracking record with screen, quantity, value, id and expiry; no field has a
 * default.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

data class CartViewEvent(
    val screenName: String,
    val screenType: String,
    val totalQuantity: Int,
    val cartValue: Float,
    val cartId: String,
    val cartExpirationDuration: Int
)
