package sponsoring

/**
 * Where a sponsored shop was shown in the vendor listings and searches; the tracking value reads
 * "screen:placement".
 */
enum class ShopSponsoringPlacement(private val trackingValue: String) {
    SHOP_LIST_SWIMLANE("shop_list:swimlane"),
    SHOP_LIST_LIST("shop_list:list"),
    SHOP_LIST_FILTER("shop_list:filter"),
    SHOP_LIST_CHANNEL("shop_list:channel"),
    SHOP_LIST_CHANNEL_SEARCH("shop_list:channel_search"),
    HOME_CHANNEL_SEARCH("home:channel_search"),
    HOME_SEARCH_LIST("home:search_list"),
    HOME_SWIMLANE("storefront:swimlane"),
    SEARCH_LIST("search:list");

    fun getTrackingValue(): String = trackingValue

    /** The tracking value, as the listings read it. */
    val value: String get() = trackingValue
}

typealias ShopSponsoringPlacement2 = ShopSponsoringPlacement
