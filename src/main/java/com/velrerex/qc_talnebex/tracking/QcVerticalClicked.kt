/*
 * The "vertical_clicked" event takes its bundle from toBundle; eventOrigin defaults to "shop_list"
 * and the other fields default to null.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class QcVerticalClicked(
    var eventOrigin: String? = "shop_list",
    var shopStatus: String? = null,
    var verticalType: String? = null,
    var shopType: String? = null
) : QcBaseEvent() {

    override val event: Pair<String, Bundle>
        get() {
            return Pair("vertical_clicked", this.toBundle())
        }
}
