/*
 * The entry points a search can start from; HomeSearchConfigProvider uses HOME.
 */
package app.checkout.model

enum class SearchScope {
    HOME,
    HOME_CAMPAIGN,
    LISTING,
    LISTING_CAMPAIGN,
    CUISINE_CAROUSEL,
    UNIVERSAL_SEARCH;
}
