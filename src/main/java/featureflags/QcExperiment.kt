/*
 * Each constant pairs a key string with the FWFResult used as its fallback and exposes key, result
 * and modifiedDate through FwfFlag. Fallbacks are of four kinds: false for switches,
 * AbTestGroup.CONTROL.value for A/B tests, integers for tunable numbers and strings for
 * configuration values. Entries that do not pass modifiedDate keep Date(0). Constant names and key
 * strings often differ, so search by the key string.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import app.helpers.DateUtils
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

enum class QcExperiment(override val key:String, override val result:FWFResult, override val modifiedDate: Date = Date(0)) : FwfFlag {
    /**
     * Named AB with an -ab key, yet its fallback is boolean false rather than a CONTROL group
     * value.
     */
    QC_SHOW_VENDORS_OPTIONS_BUTTON_AB("qc-vendors-listing-options-ab", FWFResult(false, "Not configured", "FALLBACK")),
    /**
     * One of two entries here with an explicit modifiedDate; the other is
     * QC_DISABLE_VENDORS_GLOBAL_SEARCH.
     */
    QC_ALLOW_PREMIUM_VENDORS_CAMPAIGNS("qc-allow-premium-vendors-campaigns", FWFResult(false, "Not configured", "FALLBACK"), modifiedDate = DateUtils.createDate(3, 4, 2024)),
    /**
     * Integer fallback of 50, unlike the boolean and group fallbacks around it.
     */
    QC_VENDORS_LISTING_PAGE_SIZE("qc-vendors-listing-page-size", FWFResult(50, "Not configured", "FALLBACK")),

    //New Tag
    QC_ALLOW_NEW_TAG("qc-show-vendor-new-tag-when-available", FWFResult(false, "Not configured", "FALLBACK")),

    //NEW-LOGIC AB test
    QC_ALLOW_PREMIUM_VENDORS_NEW_LOGIC("qc-allow-premium-vendors-new-logic", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * Despite the ABTEST suffix, its fallback is boolean false, not a CONTROL group value.
     */
    QC_HIDE_DELIVERY_IN_LISTING_ABTEST("qc-hide-delivery-method-on-listing-android", FWFResult(false, "Not configured", "FALLBACK")),

    /**
     * Its key ends in -ab and matches the name, and its fallback is the CONTROL group value.
     */
    QC_DYNAMIC_VENDOR_SEARCH_HINT_AB("qc-dynamic-vendor-search-hint-ab",  FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    /**
     * Integer fallback of 0, so code using it as an interval meets zero when no other value is
     * set.
     */
    QC_SWIMLANES_INTERVAL("qc-swimlane-every-x", FWFResult(0, "Not configured", "FALLBACK")),
    /**
     * Despite the every-x key, its fallback is a CONTROL group value, not a number like
     * QC_SWIMLANES_INTERVAL.
     */
    QC_PREMIUM_VENDORS_EVERY_X_AB("qc-premium-vendors-every-x", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * This key uses underscores where its neighbours use hyphens, so it must be copied exactly.
     */
    QC_ZERO_BASED_SWIMLANE_AB("qc_vendors_swimlane_zero_position_ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    QC_SEARCH_IN_CAMPAIGN_SCREEN_AB("qc-search-in-campaign-screen-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * Separate from CampaignExperiment.CAMPAIGN_REVAMP_V3_AB because its key carries the qc-
     * prefix.
     */
    QC_CAMPAIGN_REVAMP_V3_AB("qc-campaign-revamp-v3-ab",  FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * The key names a filter header view and does not contain "cuisine".
     */
    QC_CUISINE_AB("qc-vendors-listing-new-filter-header-view",  FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),


    //Carousel
    QC_ALLOW_CAROUSEL_CAMPAIGN("qc-allow-carousel-campaign", FWFResult(false, "Not configured", "FALLBACK")),
    /**
     * Fallback maximum 8 sits above the fallback minimum 4 below; changing one alone could invert
     * the pair.
     */
    QC_CAROUSEL_CAMPAIGN_MAXIMUM_DISPLAYED_LIMIT("qc-carousel-campaign-maximum-displayed-limit", FWFResult(8, "Not configured", "FALLBACK")),
    /**
     * The key says min rather than minimum, unlike the maximum entry above.
     */
    QC_CAROUSEL_CAMPAIGN_MINIMUM_DISPLAYED_LIMIT("qc-carousel-campaign-min-displayed-limit", FWFResult(4, "Not configured", "FALLBACK")),

    //Swimlanes
    QC_ALLOW_SWIMLANES("qc-allow-swimlanes", FWFResult(false, "Not configured", "FALLBACK")),
    /**
     * Key ends in -ab with a CONTROL fallback, though the constant name has no AB suffix.
     */
    QC_VENDORS_SWIMLANES_CONFIGURATION("qc-listing-swimlanes-configuration-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * String fallback NEWDEFAULT, a configuration value rather than a boolean or group.
     */
    QC_SWIMLANE_CONFIGURATION_NEW_LISTING("qc-swimlane-configuration-new-listing", FWFResult("NEWDEFAULT", "Not configured", "FALLBACK")),

    //Global Search
    QC_GLOBAL_SEARCH_CONFIG_AB("qc-global-search-config-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * The key ends in "-deprecated-" with a trailing hyphen, which must be kept.
     */
    QC_ALLOW_GLOBAL_SEARCH_CONFIG_AB_BE_MAPPING("qc-allow-global-search-configuration-backend-mapping-deprecated-", FWFResult(false, "Not configured", "FALLBACK")),
    QC_ALLOW_PREMIUM_SEARCH("qc-allow-premium-vendors-search", FWFResult(false, "Not configured", "FALLBACK")),
    QC_ALLOW_SEARCH_SUGGESTIONS("qc-allow-search-suggestions", FWFResult(false, "Not configured", "FALLBACK")),

    //DPS BANNER
    QC_ALLOW_DPS_BANNER("qc-allow-dps-banner", FWFResult(false, "Not configured", "FALLBACK")),
    /**
     * Carries an explicit modifiedDate, like QC_ALLOW_PREMIUM_VENDORS_CAMPAIGNS.
     */
    QC_DISABLE_VENDORS_GLOBAL_SEARCH("qc-disable-vendors-global-search", FWFResult(false, "Not configured", "FALLBACK"), modifiedDate = DateUtils.createDate(3,4,2024)),
    /**
     * The key states minutes, so the 480 fallback is eight hours.
     */
    QC_VENDORS_LISTING_DELAY_SHOWING_DPS_BANNER_MINUTES("qc-vendors-listing-delay-showing-dps-banner-minutes", FWFResult(480, "Not configured", "FALLBACK")),
    /**
     * The key states seconds for this 5000 fallback.
     */
    QC_VENDORS_LISTING_SHOW_DPS_BANNER_SECONDS("qc-vendors-listing-show-dps-banner-seconds", FWFResult(5000, "Not configured", "FALLBACK")),

    //Generic
    QC_CARD_ROW_LISTING_AB("qc-vendors-listing-card-vs-row-view", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * Companion to QC_CARD_ROW_LISTING_AB; both are A/B flags with CONTROL fallbacks.
     */
    QC_CARD_ROW_TOGGLE_AB("qc-vendors-listing-card-row-toggle", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    QC_ALLOW_PREMIUM_VENDORS("qc-allow-premium-vendors-listing", FWFResult(false, "Not configured", "FALLBACK")),
    QC_GLOBAL_SEARCH_ALL_TAB_AB("qc-global-search-all-tab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * A config-style key whose fallback is still a CONTROL group value.
     */
    QC_GLOBAL_SEARCH_AUTOCOMPLETE_CONFIG("qc-global-search-autocomplete-config", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * Integer fallback of 1, so one letter is enough by default.
     */
    QC_SEARCH_AUTOCOMPLETE_MIN_LETTERS("qc-search-autocomplete-minimum-letters", FWFResult(1, "Not configured", "FALLBACK")),
    /**
     * Autocomplete delay falls back to 100 while the plain search delay falls back to 500; the
     * keys give no unit.
     */
    QC_SEARCH_AUTOCOMPLETE_DELAY("qc-search-autocomplete-delay", FWFResult(100, "Not configured", "FALLBACK")),
    QC_SEARCH_DELAY("qc-search-delay", FWFResult(500, "Not configured", "FALLBACK")),
    QC_ALLOW_SEARCH_AUTOCOMPLETE("qc-allow-search-autocomplete", FWFResult(false, "Not configured", "FALLBACK")),
    QC_PREMIUM_VENDORS_HOME_SEARCH_AB("qc-premium-vendors-in-home-search", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * The key ends in -ab, and the fallback is the CONTROL group value.
     */
    QC_VENDORS_SEARCH_NESTED_PRODUCTS_AB("qc-vendors-search-nested-products-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),


    //Clear recent searches
    QC_ENABLE_CLEAR_RECENT_SEARCH("qc-enable-clear-recent-search", FWFResult(false, "Not configured", "FALLBACK")),

    //Nested dishes in shops search
    QC_ENABLE_NESTED_DISHES("qc-enable-nested-dishes-shops-search", FWFResult(false, "Not configured", "FALLBACK")),

    //Sticky Vendors
    QC_ENABLE_STICKY_VENDORS("enable-sticky-vendors-in-qc-shops-listing", FWFResult(false, "Not configured", "FALLBACK")),

    //AAA swimlane
    QC_ENABLE_AAA_SWIMLANE("qc-shops-listing-aaa-swimlane", FWFResult(false, "Not configured", "FALLBACK")),
    /**
     * Pairs with QC_ENABLE_AAA_SWIMLANE: one boolean switch and one A/B flag under related keys.
     */
    QC_AAA_SWIMLANE_AB("qc-shops-listing-aaa-swimlane-ab", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    //Remove all option in filter
    QC_REMOVE_ALL_FILTER("qc-remove-all-filter-on-shops-listing", FWFResult(false, "Not configured", "FALLBACK")),
    //Item replacement
    QC_ENABLE_ITEM_REPLACEMENT("qc-enable-item-replacement", FWFResult(false, "Not configured", "FALLBACK")),

    //SuperGraph
    QC_SUPER_GRAPH_ENDPOINTS_STATE("qc-endpoint-enabled-state", FWFResult("", "Not configured", "FALLBACK")),
    /**
     * Testing-only twin of QC_SUPER_GRAPH_ENDPOINTS_STATE with its own key; both use a string
     * fallback.
     */
    QC_SUPER_GRAPH_ENDPOINTS_STATE_TESTING_ONLY("qc-endpoint-enabled-state-testing-only", FWFResult("", "Not configured", "FALLBACK")),

    // Themed Swimlanes
    QC_ENABLE_THEMED_CAMPAIGNS_AB("qc-enable-themed-campaigns-swimlane", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * Boolean switch with a false fallback, placed in the themed swimlanes group.
     */
    QC_ENABLE_LESS_TIME_REMAINING_ITEM_REPLACEMENTS("qc-enable-less-time-remaining-warning-item-replacements", FWFResult(false, "Not configured", "FALLBACK")),
    /**
     * The key ends with a trailing hyphen, which must be kept exactly.
     */
    QC_CHANGE_THEMED_SWIMLANE_APPEARANCE("qc-change-theme-swimlane-appearance-", FWFResult(false, "Not configured", "FALLBACK")),
    /**
     * The key lacks the qc- prefix, as does QC_ENABLE_STICKY_VENDORS's key.
     */
    QC_UPDATE_THEMED_SL_REMOVE_COLLECTION_CAMPAIGNS_AB("update-themed-sl-and-remove-collection-campaigns", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"))
    /**
     * The semicolon ends the constant list; any enum members must come after it.
     */
    ;
}
