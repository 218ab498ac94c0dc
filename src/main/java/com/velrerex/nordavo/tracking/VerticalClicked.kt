/*
 * Holds the fields of a vertical click, with origin defaulting to "shop_list", and reports them as
 * "vertical_clicked" using toBundle().
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class VerticalClicked(
    var eventOrigin: String? = "shop_list",
    var shopStatus: String? = null,
    var verticalType: String? = null,
    var shopType: String? = null
): BaseEvent() {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("vertical_clicked", toBundle())
    }
}
