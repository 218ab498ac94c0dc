/*
 * Filter error event on a fixed shop_list and filter_error screen; the bundle always holds
 * eventOrigin, while the nullable filter values appear only when set.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class FilterErrorEvent(
    private val eventOrigin: String,
    private val shopType: String?,
    private val cuisine: String?,
    private val shopSortingSelected: String?,
    private val shopFilteringSelected: String?
) : AnalyticsEvent(
    screenType = "shop_list", screenName = "filter_error"
) {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("filter_error_shown", toBundle())
}
