package com.velrerex.ixsavia.common.view

import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.model.Product

/** A view that shows one product and reports the quantity the user picks for it. */
interface ProductItemContract {

    /** Told of each quantity the user picks; null when nobody listens. */
    var productQuantityChangeListener: ProductQuantityChangeListener?

    /** Shows [product], or the loading state when it is null; [event] is sent with each change. */
    fun bind(
        product: Product?,
        event: CartEvent,
        isFeatured: Boolean,
        isPromoted: Boolean,
        showItemCountCtr: Boolean
    )
}

/** Receives the quantity picked for a product, with the cart event to track it under. */
interface ProductQuantityChangeListener {
    fun onQuantityChanged(product: Product, quantity: Int, cartEvent: CartEvent)
}
