/*
 * Lists the places a sponsored product can appear; each is tied to a gtmDescription of the form
 * screen, colon, then slot kind.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

/**
 * ProductOpenedEvent keeps one of these as shopSponsoringPlacement.
 */
enum class ShopSponsoringPlacement(val gtmDescription: String) {
    CATEGORY_LIST("category_details:list"),
    SEARCH_LIST("search:list"),
    CAMPAIGN_LIST("campaign_landing_screen:list"),
    HOME_SWIMLANE("storefront:swimlane"),
    REORDER_SWIMLANE("reorder:swimlane"),
    PDP_SWIMLANE("product_details:swimlane"),
    PDP_PRODUCT("product_details:product"),
    CART_SWIMLANE("cart:swimlane"),
    CART_LIST("cart:list"),
    DEEP_LINK("product_details:deepLink"),
    BANNER("storefront:banner"),
    NONE("")
}
