/*
 * Pairs the name search_view_option_clicked with toBundle() output; only eventOrigin and
 * moduleType have explicit defaults.
 */
package com.velrerex.qc_talnebex.tracking

open class QcSearchViewOptionClickedEvent(
    var searchTerm: String? = null,
    var eventOrigin: String? = "shop_list",
    var moduleType: String? = null
) : QcBaseEvent() {

    override val event get() = Pair("search_view_option_clicked", toBundle())
}
