/*
 * Records search results: the term, the item count, the product SKUs packed into one String, the
 * origin and the request id.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

data class SearchResultsEvent(
        val screenName: String,
        val screenType: String,
        val searchTerm: String,
        val itemsNumber: Int,
        val productSkuList: String,
        val eventOrigin: String,
        val searchRequestId: String
)
