/*
 * Declares subscription and rewards flags, each mapping a remote key to the built-in result a
 * store serves until setResults replaces it. Most are toggles defaulting to false. A few A/B tests
 * default to the control group's value, and others default to a decimal, an integer or an empty
 * string. Many entries set modifiedDate through DateUtils.createDate, while the rest keep the
 * Date(0) default.
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import app.helpers.DateUtils
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

/**
 * The constructor parameters implement FwfFlag, so any entry can be passed to the FwfFlags
 * getters; modifiedDate is optional.
 */
enum class SubscriptionFlag(
    override val key: String,
    override val result: FWFResult,
    override val modifiedDate: Date = Date(0)
) : FwfFlag {
    SUBSCRIPTION_MORE_BANNER("subscription-banner-more-screen", FWFResult(false, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    SUBSCRIPTION_NEW_USER("free-subscription-for-new-user", FWFResult(false, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    /**
     * Its built-in value is a decimal zero, not a boolean or group value.
     */
    SUBSCRIPTION_NEW_USER_DELAY("time-interval-free-subscription", FWFResult(0.0, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    /**
     * Key and entry name differ here; lookups and setResults filtering use only the key string.
     */
    SUBSCRIPTION_DYNAMIC_MOV("menu-footer-widget", FWFResult(false, "Not configured", "FALLBACK")),
    SUBSCRIPTION_SHOW_MOV_FOR_EMPTY_CART("subscription-show-mov-for-empty-cart", FWFResult(false, "Not configured", "FALLBACK")),
    SUBSCRIPTION_USER_DETAILS("custom-user-attribute-to-fwf", FWFResult(false, "Not configured", "FALLBACK")),
    SUBSCRIPTION_ORDER_HISTORY_BANNER("enable-purchase-subscription-order-history", FWFResult(false, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    SUBSCRIPTION_CHECKOUT_BANNER("purhcase-subscription-checkout-banner", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    SUBSCRIPTION_CANCEL_FLUTTER("subscription-cancel-flutter-flow", FWFResult(false, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    SUBSCRIPTION_SNB_FLOW("subscription-snb-feature", FWFResult(false, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    SUBSCRIPTION_MENU_TOOLTIP("enable-hint-on-menu", FWFResult(false, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    SUBSCRIPTION_VENDOR_LISTING_TOOLTIP("enable-hint-on-vendor-listing", FWFResult(false, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    /**
     * Its built-in value is an empty string, the same as getStringFlag's default.
     */
    SUBSCRIPTION_VENDOR_LISTING_TOOLTIP_CONFIG("vendor-list-hints-configuration", FWFResult("", "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    /**
     * Its built-in value is integer zero, the same as getIntFlag's default.
     */
    SUBSCRIPTION_CAMPAIGN_ID("subscription-campaign-id", FWFResult(0, "Not configured", "FALLBACK")),
    SUBSCRIPTION_DETAILS_BANNER_ENABLED("subscription-hplus-banner", FWFResult(false, "Not configured", "FALLBACK")),
    SUBSCRIPTION_VOUCHERS_FEATURE("subscription-vouchers-feature", FWFResult(false, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    SUBSCRIPTION_MOV_TOOLTIP("long-distance-mov-communication-in-menu", FWFResult(false, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    SUBSCRIPTION_PRE_SELECTED_PLAN_AB("enable-pre-selected-plan-on-subscription", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK"), DateUtils.createDate(3, 4, 2024)),
    SUBSCRIPTION_PRICE_CHANGE_ENABLED("subscription-change-plan-price", FWFResult(false, "Not configured", "FALLBACK")),
    SUBSCRIPTION_STATUS_CACHE("enable-cache-for-subscription-status", FWFResult({}, "Not configured", "FALLBACK")),
    /**
     * Its group value default is read through getVariantFlag or one of its aliases, such as
     * variant and experiment.
     */
    SUBSCRIPTION_PURCHASE_ANIMATION_AB("subscription-user-saving-animation", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * The four HREWARDS entries are independent toggles, each looked up by its own key.
     */
    HREWARDS_VENDOR_LISTING("enable-hrewards-on-vendor-listing", FWFResult(false, "Not configured", "FALLBACK")),
    HREWARDS_VENDOR_LISTING_CARD("enable-hrewards-on-vendor-listing-card", FWFResult(false, "Not configured", "FALLBACK")),
    HREWARDS_VENDOR_LISTING_SEARCH("enable-hrewards-on-vl-search", FWFResult(false, "Not configured", "FALLBACK")),
    HREWARDS_VENDOR_LISTING_CAMPAIGN("enable-reward-on-vl-campaign", FWFResult(false, "Not configured", "FALLBACK")),
    MANAGE_PAGE_REDESIGN("subscription-manage-page-redesign", FWFResult(false, "Not configured", "FALLBACK")),
    /**
     * Its key uses underscores, unlike the hyphenated keys around it; lookups use the string as
     * written.
     */
    SUBSCRIPTION_SAB_AB("sab_apply_card", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    SUBSCRIPTION_PRICE_HIGHLIGHT_AB("subscription-price-highlight-badge", FWFResult(AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),
    /**
     * New entries reach a store only if the array passed to createStore includes them.
     */
    SUBSCRIPTION_MOV_ON_FLUTTER("enable-mov-on-flutter", FWFResult(false, "Not configured", "FALLBACK"))
}
