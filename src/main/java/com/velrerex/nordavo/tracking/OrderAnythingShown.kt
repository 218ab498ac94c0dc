/*
 * Models the order_anything_shown event; built with no arguments it carries origin search and
 * status open.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class OrderAnythingShown(
    var eventOrigin: String? = "search",
    var shopStatus: String? = "open"
): BaseEvent("shop_list", "search_screen") {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("order_anything_shown", toBundle())
    }
}
