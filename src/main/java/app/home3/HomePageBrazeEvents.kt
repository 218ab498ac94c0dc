/*
 * Builds the home-page-loaded event for Braze and pulls slug tokens out of a free-text shop list.
 */
package app.home3

import brazeevent.BrazeEvent

object HomePageBrazeEvents {

    /**
     * Keeps only the matches of "slug:" followed by digits and joins them with " ; ". For example,
     * "slug:12 ; food ; slug:7" gives "slug:12 ; slug:7". The match is case-sensitive, and null
     * text or no match gives an empty string.
     */
    fun extractSlugValues(text: String?): String =
        Regex("slug:\\d+")
            .findAll(text.orEmpty())
            .joinToString(" ; ") { it.value }

    /**
     * The event name is fixed, and each params field becomes one property under the same key, so a
     * new params field stays out of the event until it is mapped here.
     */
    fun toBrazeEvent(params: HomePageLoadedBrazeParams): BrazeEvent =
        BrazeEvent(
            eventName = "app_homepage_loaded",
            properties = mapOf(
                "homeModuleIds" to params.homeModuleIds,
                "userId" to params.userId,
                "isSubscribed" to params.isSubscribed,
                "locationArea" to params.locationArea,
                "locationCity" to params.locationCity,
                "locationLat" to params.locationLat,
                "locationLon" to params.locationLon,
                "userLoggedIn" to params.userLoggedIn,
                "userTotalOrders" to params.userTotalOrders,
                "shopListType" to params.shopListType
            )
        )
}
