package com.velrerex.nordavo.tracking

import android.os.Bundle
import z71.Pair2

/**
 * shopType has a default but searchVerticalTitle does not, so a caller that omits shopType must
 * name searchVerticalTitle.
 */
open class SearchVerticalClickedEvent(
    val shopType: String? = "restaurant",
    val searchVerticalTitle: String?,
) : BaseEvent(
        "home",
        "search_screen",
    ) {
    override fun getEvent(): Pair2<String, Bundle> {
        return Pair2("search_vertical_clicked", toBundle())
    }
}
