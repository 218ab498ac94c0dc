/*
 * Records suggestions for a search term and request id; the screen fields default from
 * Screen.SEARCH_RESULT and ScreenType.PRODUCT_LIST, and the origin defaults to "storefront".
 */
package com.velrerex.ixsavia.feature.tracking.data.events

import com.velrerex.ixsavia.feature.tracking.Screen
import com.velrerex.ixsavia.feature.tracking.ScreenType

data class SearchSuggestionsEvent(
        val searchTerm: String,
        val autocompleteSuggestions: Int? = null,
        val requestId: String,
        val screenName: String = Screen.SEARCH_RESULT.screenName,
        val screenType: String = ScreenType.PRODUCT_LIST.type,
        val eventOrigin: String = "storefront",
)
