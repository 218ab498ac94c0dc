/*
 * Screen opened event with only the inherited fields, which are all null until assigned.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class ScreenOpenedEvent : AnalyticsEvent() {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("screen_opened", toBundle())
}
