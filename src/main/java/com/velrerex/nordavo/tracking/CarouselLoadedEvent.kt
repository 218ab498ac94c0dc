/*
 * Builds the carousel_loaded event on the shop_list screen; channelIndex is written only when it
 * is non-null.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class CarouselLoadedEvent(
    var channelIndex: String? =null
):BaseEvent(screenType = "shop_list", screenName = "shop_list") {

    override fun getEvent(): Pair<String, Bundle> {
       return Pair("carousel_loaded",  toBundle())
    }
}
