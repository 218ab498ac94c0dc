/*
 * Builds the channel_clicked event; the channel is kept here and also passed up as channelIndex,
 * so both keys carry it.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class CarouselClickedEvent(
    var channel: String? = null
):CarouselLoadedEvent(channelIndex = channel) {

    override fun getEvent(): Pair<String, Bundle> {
       return Pair("channel_clicked",  toBundle())
    }
}
