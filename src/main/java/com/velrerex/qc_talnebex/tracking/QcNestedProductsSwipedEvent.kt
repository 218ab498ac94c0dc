package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * Triggered when a user swipes on the nested products carousel.
 * Carries the number of items in the carousel.
 */
open class QcNestedProductsSwipedEvent(
    var itemsNumber: Int? = null
) : QcSearchDishesExpandedEvent() {
    /**
     * Inherits every shop field from QcSearchDishesExpandedEvent but reports its own event name.
     */
    override val event: Pair<String, Bundle> get() = "nested_product_swiped" to toBundle()
}
