/*
 * Describes a banner store shown on the shop list, passing a fixed screen type and name to
 * BaseEvent.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class BannerStoreShownEvent(
    var shopType: String? = null
) : BaseEvent(
    screenType = "shop_list",
    screenName = "shop_list"
) {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("banner_store_shown", toBundle())
    }
}
