/*
 * Bundles a possibly null product, its cart event and tile display options; by default only the
 * items counter shows.
 */
package com.velrerex.ixsavia.model

import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent

data class ProductTileParams(
    val product: Product?,
    val cartEvent: CartEvent,
    val showFeatured: Boolean = false,
    val showPromoted: Boolean = false,
    val showItemsCounter: Boolean = true,
    val itemBackgroundColor: Int? = null
)
