/*
 * Names of performance spans: each constant's value string becomes the operation name passed to
 * the tracer, and the constant itself keys the active-span map in PerformanceTraceManager.
 */
package app.performance2

enum class PerformanceTraceKey(val value: String) {
    /**
     * Listing, search and campaign screens come in vendors, pickup and shops forms; each pickup
     * string is the vendors string with a pickup. prefix, so the two differ only by that prefix.
     */
    VENDORS_PAGE("vendors.listing.screen_rendering_time"),
    PICKUP_VENDORS_PAGE("pickup.vendors.listing.screen_rendering_time"),
    SHOPS_PAGE("shops.listing.screen_rendering_time"),
    VENDORS_SEARCH_SUGGESTIONS_PAGE("vendors.search.suggestions.screen_rendering_time"),
    PICKUP_VENDORS_SEARCH_SUGGESTIONS_PAGE("pickup.vendors.search.suggestions.screen_rendering_time"),
    SHOPS_SEARCH_SUGGESTIONS_PAGE("shops.search.suggestions.screen_rendering_time"),
    VENDORS_SEARCH_RESULTS_PAGE("vendors.search.results.screen_rendering_time"),
    PICKUP_VENDORS_SEARCH_RESULTS_PAGE("pickup.vendors.search.results.screen_rendering_time"),
    SHOPS_SEARCH_RESULTS_PAGE("shops.search.results.screen_rendering_time"),
    /**
     * AppBootTracer starts this as a child of APP_BOOT_INITIAL_RENDERING and finishes the two
     * together.
     */
    HOME_PAGE("home.screen_rendering_time"),

    SPLASH_PAGE("splash.screen_rendering_time"),

    APP_BOOT_INITIAL_RENDERING("app.boot.initial_rendering_time"),

    CAMPAIGN_PAGE("vendors.campaign.screen_rendering_time"),
    PICKUP_CAMPAIGN_PAGE("pickup.vendors.campaign.screen_rendering_time"),
    SHOPS_CAMPAIGN_PAGE("shops.campaign.screen_rendering_time"),

    /**
     * Ends in processing_time rather than screen_rendering_time, so it names an operation rather
     * than a screen draw.
     */
    PAYMENT_AUTH("payment.authorization.processing_time"),
    PRODUCT_DETAILS_PAGE("product.details.screen_rendering_time"),
    CHECKOUT_NATIVE_PAGE("checkout.native.screen_rendering_time"),
    CHECKOUT_PAGE("checkout.screen_rendering_time"),

    /**
     * Grocery keys use their own groceries. prefix; GROCERIES_CART maps to a checkout string.
     */
    GROCERIES_HOME("groceries.home.screen_rendering_time"),
    GROCERIES_CATEGORY("groceries.categories.screen_rendering_time"),
    GROCERIES_SEARCH_RESULTS("groceries.search.results.screen_rendering_time"),
    GROCERIES_PDP("groceries.product.details.screen_rendering_time"),
    GROCERIES_CART("groceries.checkout.screen_rendering_time"),

    /**
     * From here the strings end in _time, _created or _endpoint and name steps inside a screen
     * load rather than the whole render.
     */
    LOCATION_DETECTION("home.location.location_detection_time"),
    VENDORS_CONFIG("vendors.listing.config_created"),
    PICKUP_VENDORS_CONFIG("pickup.vendors.listing.config_created"),
    VENDORS_MAIN_CREATION("vendors.listing.vendors_activity_created"),
    PICKUP_VENDORS_MAIN_CREATION("pickup.vendors.listing.vendors_activity_created"),
    VENDORS_FRAGMENT_CREATION("vendors.listing.vendors_fragment_created"),
    PICKUP_VENDORS_FRAGMENT_CREATION("pickup.vendors.listing.vendors_fragment_created"),
    VENDORS_LIST_CREATION("vendors.listing.vendors_list_created"),
    PICKUP_VENDORS_LIST_CREATION("pickup.vendors.listing.vendors_list_created"),
    /**
     * Endpoint keys again pair a vendors.listing string with a pickup.vendors.listing twin.
     */
    COMBINED_VENDORS_PREMIUMS_LIST_ENDPOINT("vendors.listing.combined_vendors_premiums_endpoint"),
    PICKUP_COMBINED_VENDORS_PREMIUMS_LIST_ENDPOINT("pickup.vendors.listing.combined_vendors_premiums_endpoint"),
    PREMIUMS_LIST_ENDPOINT("vendors.listing.premiums_endpoint"),
    PICKUP_PREMIUMS_LIST_ENDPOINT("pickup.vendors.listing.premiums_endpoint"),
    VENDORS_LIST_ENDPOINT("vendors.listing.vendors_endpoint"),
    PICKUP_VENDORS_LIST_ENDPOINT("pickup.vendors.listing.vendors_endpoint"),

    MENU_FLUTTER_PAGE("menu.screen_rendering_time"),

    /**
     * DEFAULT has no dotted domain prefix, unlike every other value.
     */
    DEFAULT("default_trace_key"),
}
