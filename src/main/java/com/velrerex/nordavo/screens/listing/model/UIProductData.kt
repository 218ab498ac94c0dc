/*
 * Carries a nested-dishes display flag and an optional vendor action listener, both defaulted to
 * off or null.
 */
package com.velrerex.nordavo.screens.listing.model

import vendor3.VendorActionListener

data class UIProductData(
    val showNestedDishes:Boolean = false,
    val productActionCallback:VendorActionListener? = null
)
