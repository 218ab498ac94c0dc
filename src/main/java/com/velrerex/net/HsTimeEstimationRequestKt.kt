/*
 * Maps TimeEstimationRequest to its serializable request body.
 */
package com.velrerex.net

/**
 * Scalar fields copy across unchanged, and cart items convert one by one, keeping their order.
 */
internal fun TimeEstimationRequest.toDto() = HsTimeEstimationRequest(
        branchId = branchId,
        deliveryOption = deliveryOption,
        deliveryLatitude = deliveryLatitude,
        deliveryLongitude = deliveryLongitude,
        cartItems = cartItems.map(CartItem::toDto),
        cartId = cartId
)
