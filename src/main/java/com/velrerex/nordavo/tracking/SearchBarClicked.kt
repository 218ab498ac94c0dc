/*
 * Models the search_bar_clicked event; shopType stays null and the origin is shop_list unless the
 * caller overrides them.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class SearchBarClicked(
        var shopType: String? = null,
        var eventOrigin: String? = "shop_list"
) : BaseEvent("shop_list", "shop_list") {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("search_bar_clicked", toBundle())
    }
}
