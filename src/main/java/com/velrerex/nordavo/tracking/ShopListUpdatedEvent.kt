package com.velrerex.nordavo.tracking

import android.os.Bundle

/**
 * Sent when sorting, filters or the query change the shop list already on screen.
 */
class ShopListUpdatedEvent : ShopListLoadedEvent() {
    override fun getEvent(): Pair<String, Bundle> = Pair("shop_list_updated", toBundle())
}
