/*
 * Product extensions that ask the app component for the current vertical type on every call. They
 * use it to pick a featured-products title and to limit how many units can be ordered. The limit
 * applies only when the vertical enables maximum sales quantity and the product has a nonzero
 * maximumSalesQuantity; a missing or zero value counts as unset.
 */
package com.velrerex.ixsavia.model.extensions

import com.velrerex.ixsavia.model.SyneTor
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.text
import app.modules.ixsavia.di.AppComponentHolder

private const val BOOST_PRODUCT_TAG = "boost_categories"
private const val DEFAULT_PRODUCT_QUANTITY = 0

fun Product.getFeaturedProductTitle() = when (val type = AppComponentHolder.component().verticalTypeProvider().currentVerticalType()) {
    else -> AppComponentHolder.component()
        .verticalConfiguration()
        .featuredProductsTitle(type)
        .text
}

/**
 * Only the SyneTor vertical caps by stockAmount. Every other vertical returns Int.MAX_VALUE, so
 * stock never limits them.
 */
fun Product.getAvailableStockAmount(): Int = when (AppComponentHolder.component().verticalTypeProvider().currentVerticalType()) {
    SyneTor -> stockAmount
    else -> Int.MAX_VALUE
}


fun Product.isFeatured(): Boolean = tags.contains(BOOST_PRODUCT_TAG)


fun Product.getAllowedStockOrQuantity(): Int =
    if (AppComponentHolder.component().verticalConfiguration()
            .isMaximumSalesQuantityEnabled(AppComponentHolder.component().verticalTypeProvider().currentVerticalType()) &&
        isMaximumQuantitySet()
    ) {
        val quantity = getQuantityOrDefault()
        // Takes the smaller of the cap and the stock; for example, a cap of 5 with stock of 3
        // gives 3.
        if (quantity > availableStock) availableStock else quantity
    } else {
        availableStock
    }

private fun Product.isMaximumQuantitySet(): Boolean =
    getQuantityOrDefault() != DEFAULT_PRODUCT_QUANTITY

private fun Product.getQuantityOrDefault(): Int =
    characteristics?.maximumSalesQuantity ?: DEFAULT_PRODUCT_QUANTITY


/**
 * True when limits are off or unset, otherwise only when newCount is at most the cap; a cap of 5
 * allows 5 but not 6.
 */
fun Product.isNewQuantityAllowed(newCount: Int): Boolean =
    !AppComponentHolder.component().verticalConfiguration()
        .isMaximumSalesQuantityEnabled(AppComponentHolder.component().verticalTypeProvider().currentVerticalType()) ||
        !isMaximumQuantitySet() || getQuantityOrDefault() >= newCount
