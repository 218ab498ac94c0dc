package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * Screen fields are fixed to shop_list; channelIndex is omitted when null.
 */
open class QcCarouselLoadedEvent(
    var channelIndex: String? = null
) : QcBaseEvent(
    screenType = "shop_list",
    screenName = "shop_list"
) {
    override fun getEvent(): Pair<String, Bundle> = Pair("carousel_loaded", toBundle())
}
