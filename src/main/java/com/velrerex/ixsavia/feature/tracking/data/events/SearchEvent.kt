/*
 * Records a search on a screen; only searchTerm may be omitted.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

data class SearchEvent(
        val screenName: String,
        val screenType : String,
        val searchTerm: String =""
)
