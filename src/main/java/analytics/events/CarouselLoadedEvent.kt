/*
 * Carousel loaded event on the shop list screen; channelIndex goes into the bundle only when
 * non-null.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

open class CarouselLoadedEvent(var channelIndex: String? = null) : AnalyticsEvent(
    screenType = "shop_list", screenName = "shop_list"
) {
    open fun toEvent(): Pair2<String, Bundle> =
        Pair2("carousel_loaded", toBundle())
}
