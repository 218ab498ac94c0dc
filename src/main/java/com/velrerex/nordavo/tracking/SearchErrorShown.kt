/*
 * Models the search_error_shown event; by default it reports origin search and the message no
 * results found, leaving shop type, term and suggestions null.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class SearchErrorShown(
    var shopType: String? = null,
    var eventOrigin: String? = "search",
    var searchTerm: String? = null,
    var errorMessage: String? = "no results found",
    var popularSuggestions: String? = null
): BaseEvent(screenType = "shop_list", screenName = "search_screen") {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("search_error_shown", toBundle())
    }
}
