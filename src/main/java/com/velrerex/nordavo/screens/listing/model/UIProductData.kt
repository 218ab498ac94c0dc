package com.velrerex.nordavo.screens.listing.model

import productactions.ProductActionCallback

/**
 * With no arguments, nested dishes are hidden and no action callback is set.
 */
data class UIProductData(
    val showNestedDishes:Boolean = false,
    val productActionCallback:ProductActionCallback? = null
)
