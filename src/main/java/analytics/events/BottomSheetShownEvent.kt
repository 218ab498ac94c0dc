/*
 * Event for a shown bottom sheet; toEvent pairs the name bottomsheet_shown with a bundle of shop
 * ids, origin, search term and screen fields.
 */
package analytics.events

import android.os.Bundle
import app.util.Pair2

class BottomSheetShownEvent(
    private val shopsIds: String,
    scrName: String,
    scrType:String?,
    private val eventOrigin: String,
    shopListType: String?,
    private val searchTerm: String?
) : AnalyticsEvent(scrType, scrName, shopListType) {

    fun toEvent(): Pair2<String, Bundle> =
        Pair2("bottomsheet_shown", toBundle())
}
