/*
 * Builds the campaign_search_error_shown event with fixed screen values; a null searchTerm or
 * channel is left out of the bundle.
 */
package com.velrerex.nordavo.tracking

import android.os.Bundle

open class CampaignSearchErrorShown(
    var eventOrigin : String?,
    var searchTerm: String? =null,
    var channel: String? = null
): BaseEvent(
    screenType = "shop_list",
    screenName = "campaign_search_error"
) {
    override fun getEvent(): Pair<String, Bundle> {
        return Pair("campaign_search_error_shown", this.toBundle())
    }
}
