package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * A search details loaded event is fired when a user opens search details.
 */
open class QcSearchDetailsLoadedEvent(
    val shopType: String? = "restaurant",
    val popularSuggestions: String?,
    val recentSuggestions: String?
) : QcBaseEvent(screenName = "search_screen") {
    /**
     * popularSuggestions and recentSuggestions have no defaults, so every caller passes them,
     * possibly as null.
     */
    override val event: Pair<String, Bundle> get() = "search_details_loaded" to toBundle()
}
