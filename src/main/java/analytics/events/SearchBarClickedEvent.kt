/*
 * Search bar click on the shop list; eventOrigin defaults to shop_list, and a null shopType is
 * omitted from the bundle.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class SearchBarClickedEvent(
    var shopType: String? = null,
    private val eventOrigin: String? = "shop_list"
) : AnalyticsEvent(
    screenType = "shop_list", screenName = "shop_list"
) {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("search_bar_clicked", toBundle())
}
