/*
 * Fixed impression list labels, each constant carrying the lowercase string kept in
 * impressionListName.
 */
package com.velrerex.ixsavia.feature.tracking.data.events

enum class ImpressionListName(val impressionListName: String) {
    PRODUCT_SEARCH("product_search"),
    CAMPAIGN("campaign"),
    SWIMLANE("swimlane"),
    CATEGORY("category"),
    BANNER("banner")
}
