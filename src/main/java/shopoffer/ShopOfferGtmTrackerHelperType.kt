package shopoffer

/**
 * Builds the shop-offer tracking value from a menu's rows (category headers and entries).
 */
interface ShopOfferGtmTrackerHelperType {
    fun buildShopOffer(menuItems: List<Any>): String?
}
