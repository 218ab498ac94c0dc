/*
 * Builds the cuisines_swiped event; swimlaneTitle defaults to swimlane_cuisine, and swimlaneLength
 * is written only when it is non-null.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

class CuisineSwipedEvent(
    val swimlaneTitle: String? = "swimlane_cuisine",
    var swimlaneLength: Int? = null
):BaseEvent(screenType = "shop_list", screenName = "shop_list") {

    override fun getEvent(): Pair<String, Bundle> {
       return Pair("cuisines_swiped",  toBundle())
    }
}
