/*
 * Declares search and listing flags, each mapping a remote key to the built-in result a store
 * serves before remote values arrive. Most entries are A/B tests defaulting to the control group's
 * value. The rest default to a boolean, a decimal or an integer.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import app.helpers.DateUtils
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class SearchFlag(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    /**
     * The store matches keys exactly, so their mixed hyphen and underscore styles must be kept as
     * written.
     */
    ALLOW_PREMIUM_VENDORS_NEW_LOGIC("allow-premium-vendors-new-logic", FWFResult(false, "Not configured", "FALLBACK")),
    GLOBAL_SEARCH_AUTOCOMPLETE_CONFIG("global-search-autocomplete-config", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    ZERO_BASED_SWIMLANE_AB("vendors_swimlane_zero_position_ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    SEARCH_OPTIONS_AB("enable-search-listing-options", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    SEARCH_DEDUPLICATION_ENABLED_AB("vendor_search_deduplication_ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * Unlike most entries, this one and FRANCHISE_GROUPING pass a modifiedDate instead of the
     * Date(0) default; its built-in value is a decimal.
     */
    SWIMLANES_INTERVAL("swimlane_every_x", FWFResult(10.0, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    VENDORS_SWIMLANES_CONFIGURATION("listing_swimlanes_configuration_ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    FRANCHISE_GROUPING("franchise_grouping_enabled_ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    PRICE_RANGE("price-range-enabled-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    UNIVERSAL_SEARCH("universal_search_ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    UNIVERSAL_SEARCH_CONFIG("universal-search-search-config", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    PRESEARCH_SWIMLANE_AB("presearch_swimlane_ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * Its built-in value is an integer rather than a group value.
     */
    UNI_SEARCH_AUTOCOMPLETE_DELAY("universal-search-autocomplete-delay-config", FWFResult(100, "Not configured", "FALLBACK")),
    STORE_PRICE_BADGE("in-store-price-badge-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    NEW_NESTED_PRODUCTS("show-item-discounts-on-search-results-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"))
}
