/*
 * Analytics event named campaign_search_error_shown for the campaign_search_error screen; its
 * origin, search term and channel enter the bundle only when they are not null.
 */
package com.velrerex.qc_talnebex.tracking

import android.os.Bundle

open class CampaignSearchErrorShown(
    var eventOrigin: String?,
    var searchTerm: String? = null,
    var channel: String? = null
) : QcBaseEvent(
        screenType = "shop_list",
        screenName = "campaign_search_error"
    ) {
    override val event: Pair<String, Bundle> get() = Pair("campaign_search_error_shown", toBundle())
}
