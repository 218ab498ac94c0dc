/*
 * Event named address_update_clicked, reported with shop_list as both screen type and name plus an
 * optional origin.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

class QcAddressUpdateClickedEvent(
    var eventOrigin: String? = null
) : QcBaseEvent(
    screenType = "shop_list",
    screenName = "shop_list"
) {
    override val event: Pair<String, Bundle> get() = Pair("address_update_clicked", toBundle())
}
