/*
 * Models the nested_products_loaded event, whose screenType and shopListType come from the caller
 * and are forwarded to BaseEvent beside the fixed search_screen string.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

class NestedProductsLoadedEvent(
        screenType: String,
        shopListType: String?,
        var eventOrigin: String,
        var nestedDishLength: String,
        var searchTerm: String,
        var shopQuantityShown: Int? = null,
        var shopsIds: String

) : BaseEvent(screenType, "search_screen", shopListType) {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("nested_products_loaded", toBundle())
    }
}
