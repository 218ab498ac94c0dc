/*
 * Event named channel_clicked; it passes channel up as channelIndex, so the bundle carries both
 * keys with the same value.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class QcCarouselClickedEvent(
    var channel: String? = null
) : QcCarouselLoadedEvent(
    channelIndex = channel
) {
    override val event: Pair<String, Bundle> get() = Pair("channel_clicked", toBundle())
}
