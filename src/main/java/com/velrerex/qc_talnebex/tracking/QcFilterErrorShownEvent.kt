package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * event_origin (string); REQUIRED, defaults to sort_filters
 * shop_type / cuisine (string); OPTIONAL
 * shop_sorting_selected (string); OPTIONAL
 * shop_filtering_selected (string); REQUIRED
 */

open class QcFilterErrorShownEvent(
    var eventOrigin: String = "sort_filters",
    var shopType: String?,
    var cuisine: String? = null,
    var shopSortingSelected: String?,
    var shopFilteringSelected: String
) : QcBaseEvent("shop_list", "filter_error") {
    /**
     * eventOrigin has a default but comes before required parameters, so callers must use named
     * arguments to omit it. shopType and shopSortingSelected have no default and need explicit
     * values, even null.
     */
    override val event: Pair<String, Bundle> get() = "filter_error_shown" to toBundle()

}
