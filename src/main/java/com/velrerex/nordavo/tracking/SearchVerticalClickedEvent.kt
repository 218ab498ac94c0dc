/*
 * Event for a tapped search vertical, named "search_vertical_clicked". BaseEvent always receives
 * "home" and "search_screen", and shopType defaults to "restaurant".
 */
package com.velrerex.nordavo.tracking

import kotlin.Pair
import android.os.Bundle

open class SearchVerticalClickedEvent(
    val shopType: String? = "restaurant",
    val searchVerticalTitle: String?,
) : BaseEvent(
        "home",
        "search_screen",
    ) {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("search_vertical_clicked", toBundle())
    }
}
