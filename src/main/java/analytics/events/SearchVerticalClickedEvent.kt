/*
 * Vertical click event fixed to the home screen type and search_screen name; null shopType or
 * title values are omitted.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class SearchVerticalClickedEvent(
    private val shopType: String?,
    private val searchVerticalTitle: String?
) : AnalyticsEvent(
    screenType = "home", screenName = "search_screen"
) {
    fun toEvent(): Pair2<String, Bundle> =
        Pair2("search_vertical_clicked", toBundle())
}
