package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

/**
 * Triggered when a user clicks on the search bar
 * event_origin: defaults to shop_list
 * shop_type (string); OPTIONAL
 */
open class QcSearchBarClicked(
    var shopType: String? = null,
    var eventOrigin: String? = "shop_list"
) : QcBaseEvent("shop_list", "shop_list") {
    /**
     * Both fields are optional. eventOrigin falls back to shop_list unless overridden.
     */
    override val event: Pair<String, Bundle> get() = "search_bar_clicked" to toBundle()
}
