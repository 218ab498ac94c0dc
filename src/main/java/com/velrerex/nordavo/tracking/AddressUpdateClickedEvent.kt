/*
 * Builds the address_update_clicked event with fixed shop_list screen values; its bundle holds
 * eventOrigin plus the base fields.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

class AddressUpdateClickedEvent(
    var eventOrigin: String? = null
):BaseEvent(
    screenType = "shop_list",
    screenName = "shop_list"
) {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("address_update_clicked", toBundle())
    }
}
