package com.velrerex.ixsavia.feature.search.searchResults

import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.model.Product

/** Told when the user changes how many of a listed product are in the cart. */
interface ProductClickHandler {
    /** [qty] is the new quantity of [product]; [action] is the cart event to track it under. */
    fun onCartChanged(product: Product, qty: Int, action: CartEvent)
}
