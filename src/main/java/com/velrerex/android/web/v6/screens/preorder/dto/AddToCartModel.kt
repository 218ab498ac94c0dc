package com.velrerex.android.web.v6.screens.preorder.dto

import com.velrerex.hs_core.model.VendorGtm
import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem

// represents the model to add to the cart
data class AddToCartModel(
    val menuItem: MenuItem2,
    val quantity: Int,
    val orderItem: OrderItem? = null,
    val menuPosition: Int = 0,
    val vertical: String? = null,
    val vendorGtm: VendorGtm? = null,
    val payablePrice: Double? = null,
    val originalPrice: Double? = null,
    val modifierIds: Set<Int>? = null
)
