/*
 * Models the search_details_loaded event, passing BaseEvent only a screenName, so its other base
 * parameters must have defaults.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class SearchDetailsLoadedEvent(
        val shopType: String? = "restaurant",
        val popularSuggestions: String?,
        val recentSuggestions: String?
) : BaseEvent(screenName = "search_screen") {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("search_details_loaded", toBundle())
    }
}
