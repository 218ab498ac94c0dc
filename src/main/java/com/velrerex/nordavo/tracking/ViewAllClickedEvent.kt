/*
 * Builds the "view_all_clicked" event. The constructor copies its arguments into mutable fields
 * and gives BaseEvent the screenType plus a fixed "shop_list". getEvent pairs the name with
 * toBundle().
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class ViewAllClickedEvent(eventOrigin: String, shopType: String?, channel: String? = null, screenType: String? = "shop_list") : BaseEvent(screenType, "shop_list") {

    var eventOrigin: String

    var shopType: String? = null

    var channel: String? = null

    init {
        this.eventOrigin = eventOrigin
        this.shopType = shopType
        this.channel = channel
    }

    override fun getEvent(): Pair<String, Bundle> {
        return Pair("view_all_clicked", toBundle())
    }
}
