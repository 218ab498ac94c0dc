/*
 * Defines the "view_all_clicked" event, which needs an origin and passes "shop_list" twice to
 * QcBaseEvent.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class QcViewAllClickedEvent(
    var eventOrigin: String,
    var shopType: String?
) : QcBaseEvent("shop_list", "shop_list") {

    override val event: Pair<String, Bundle>
        get() {
            return Pair("view_all_clicked", this.toBundle())
        }
}
