/*
 * View all click event; screenType defaults to shop_list, but an explicit null leaves it out, and
 * channel is bundled only when given.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class ViewAllClickedEvent2(
    private val eventOrigin: String,
    private val shopType: String?,
    private val channel: String? = null,
    screenType: String? = "shop_list"
) : AnalyticsEvent(
    screenType, "shop_list"
) {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("view_all_clicked", toBundle())
}
