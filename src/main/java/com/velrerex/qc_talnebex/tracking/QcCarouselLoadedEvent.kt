/*
 * Event named carousel_loaded for the shop_list screen with an optional channelIndex;
 * QcCarouselClickedEvent extends it and reports channel_clicked instead.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class QcCarouselLoadedEvent(
    var channelIndex: String? = null
) : QcBaseEvent(
    screenType = "shop_list",
    screenName = "shop_list"
) {
    override val event: Pair<String, Bundle> get() = Pair("carousel_loaded", toBundle())
}
