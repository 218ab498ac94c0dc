/*
 * Holds the values of the home-page-loaded event, each copied by HomePageBrazeEvents.toBrazeEvent
 * into a property of the same name.
 */
package app.home3

data class HomePageLoadedBrazeParams(
    val homeModuleIds: List<String>,
    val userId: String,
    val isSubscribed: Boolean,
    val locationArea: String,
    val locationCity: String,
    val locationLat: Double,
    val locationLon: Double,
    val userLoggedIn: Boolean,
    val userTotalOrders: Int,
    val shopListType: String,
)
