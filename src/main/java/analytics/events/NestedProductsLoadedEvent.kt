/*
 * Event for nested products loaded on the search screen, with screenName fixed to search_screen;
 * the String fields are always bundled, and shopQuantityShown is put as an Int only when non-null.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

class NestedProductsLoadedEvent(
    screenType: String,
    shopListType: String?,
    private val eventOrigin: String,
    private val nestedDishLength: String,
    private val searchTerm: String,
    private val shopQuantityShown: Int?,
    private val shopsIds: String,
) : AnalyticsEvent(
    screenType, "search_screen", shopListType
) {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("nested_products_loaded", toBundle())
}
