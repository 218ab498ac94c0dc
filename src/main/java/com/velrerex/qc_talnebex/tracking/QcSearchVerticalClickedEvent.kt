/*
 * Reports a clicked search vertical as search_vertical_clicked, presetting the base locator list
 * and source module.
 */
package com.velrerex.qc_talnebex.tracking

open class QcSearchVerticalClickedEvent(
    val shopType: String? = "restaurant",
    val searchVerticalTitle: String?
) : QcBaseEvent(locatorList = "home", sourceModule = "search_screen") {

    override val event get() = Pair("search_vertical_clicked", toBundle())
}
