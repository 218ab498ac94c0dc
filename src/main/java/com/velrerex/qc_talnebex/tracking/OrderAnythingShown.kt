/*
 * Event named order_anything_shown on search_screen of shop_list, defaulting origin to "search"
 * and shop status to "open".
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class OrderAnythingShown(
    var eventOrigin: String? = "search",
    var shopStatus: String? = "open"
) : QcBaseEvent(
    screenType = "shop_list",
    screenName = "search_screen"
) {
    override val event: Pair<String, Bundle> get() = Pair("order_anything_shown", toBundle())
}
