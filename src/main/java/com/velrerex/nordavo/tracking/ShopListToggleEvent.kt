package com.velrerex.nordavo.tracking

import android.os.Bundle

/**
 * Sent when the user switches the shop list between row and card layout.
 */
class ShopListToggleEvent : ShopListLoadedEvent() {
    override fun getEvent(): Pair<String, Bundle> = Pair("shop_list_toggle", toBundle())
}
