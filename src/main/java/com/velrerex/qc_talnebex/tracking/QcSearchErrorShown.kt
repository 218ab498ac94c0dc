/*
 * Reports a search error, with origin defaulting to search and message to no results found.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class QcSearchErrorShown(
    var shopType: String? = null,
    var eventOrigin: String? = "search",
    var searchTerm: String? = null,
    var errorMessage: String? = "no results found",
    var popularSuggestions: String? = null
) : QcBaseEvent("shop_list", "search_screen") {
    /**
     * Getter, so toBundle() runs on every read.
     */
    override val event: Pair<String, Bundle> get() = "search_error_shown" to toBundle()
}
