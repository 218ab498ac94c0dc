/*
 * Describes a filter-error analytics event whose getEvent pairs the name filter_error_shown with
 * the bundle built by the inherited toBundle, using fixed strings for the base event.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class FilterErrorShownEvent(
        var eventOrigin: String,
        var shopType: String?,
        var cuisine: String? = null,
        var shopSortingSelected: String?,
        var shopFilteringSelected: String?

) : BaseEvent("shop_list", "filter_error") {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("filter_error_shown", toBundle())
    }
}
