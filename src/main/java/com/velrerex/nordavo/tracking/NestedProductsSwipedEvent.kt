/*
 * Models the nested_products_swiped event, forwarding the caller's screenType and shopListType to
 * BaseEvent beside the fixed search_screen string.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

class NestedProductsSwipedEvent(
        screenType: String,
        shopListType: String?,
        var eventOrigin: String? = null,
        var shopId: String? = null,
        var itemsNumber: Int? = null,
        var searchTerm: String? = null,
        var shopPosition: Int? = null

) : BaseEvent(screenType, "search_screen", shopListType) {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("nested_products_swiped", toBundle())
    }
}
