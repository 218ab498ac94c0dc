package com.velrerex.nordavo.tracking

import android.os.Bundle

/**
 * Sent when the shop list grows past its first page; carries the loaded event's aggregates.
 */
class ShopListExpanedEvent : ShopListLoadedEvent() {
    override fun getEvent(): Pair<String, Bundle> = Pair("shop_list_expanded", toBundle())
}
