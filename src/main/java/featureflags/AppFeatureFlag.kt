/*
 * Defines the app's remote feature flags as enum entries implementing FwfFlag, each pairing a
 * remote key string with a preset FWFResult and a modifiedDate. The preset value's type differs by
 * entry: AbTestGroup.CONTROL.value for A/B experiments, false for on/off switches, a Double for
 * the slider delay, and empty or "{}" strings for content. A reader must therefore ask for the
 * type that its entry carries. Every entry here takes the default modifiedDate, and every preset
 * result carries the same two strings, "Not configured" and "FALLBACK".
 */
package featureflags

import app.flags.AbTestGroup
import app.flags.FwfFlag
import fwfd.com.fwfsdk.model.db.FWFResult
import java.util.Date

/**
 * The constructor maps straight onto FwfFlag's three properties; modifiedDate defaults to
 * Date(0L), the Unix epoch, so every entry that omits it reports the same timestamp.
 */
enum class AppFeatureFlag(override val key: String, override val result: FWFResult, override val modifiedDate: Date= Date(0L)):
    FwfFlag {

    /**
     * A/B entries start in the control group, and they store AbTestGroup.CONTROL.value rather than
     * the AbTestGroup constant itself, so the preset has the same raw form as that value.
     */
    MODIFY_ORDER_CHECKOUT_SLIDER_AB("modify-order-checkout-slider", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    /**
     * Unlike the Boolean and test-group entries, this preset is the Double 4.0, so reading it as a
     * Boolean or a string would not match its preset type.
     */
    ORDER_REVIEW_SLIDER_DELAY_IN_SECONDS("order-review-slider-delay", FWFResult(
        4.0, "Not configured", "FALLBACK")),

    HELP_CENTER_BRIDGE_INTEGRATION("help-center-with-bridge-integration", FWFResult(
        false, "Not configured", "FALLBACK")),

    /**
     * Its preset is a test-group value like the _AB entries, even though the constant name has no
     * _AB suffix, so the suffix alone does not mark every experiment.
     */
    OTP_DELAY_COMMUNICATION("otp-delay-communication", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    /**
     * The preset is an empty string, so code reading this content has to cope with an empty value.
     */
    OTP_NOTIFICATION_CONTENT("otp-notification-content", FWFResult(
        "", "Not configured", "FALLBACK")),

    OTP_RIDER_CHAT_NOTIFICATION_POPUP_AB("rider-chat-notification-pop-up", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    OTP_AUTO_COMP_INFO("otp-auto-comp-info", FWFResult(
        false, "Not configured", "FALLBACK")),

    OTP_RIDER_INFO_COMPONENT_V5("otp-rider-info-component-v5", FWFResult(
        false, "Not configured", "FALLBACK")),

    ORDER_REVIEW_SLIDER_RUN_ON_BACKGROUND("order-review-slider-run-on-background", FWFResult(
        false, "Not configured", "FALLBACK")),

    OTP_SECONDARY_PHONE_NUMBER_NEW_LABEL("otp-secondary-phone-number-new-badge", FWFResult(
        false, "Not configured", "FALLBACK")),

    OTP_CUSTOM_MAP_STYLING("otp-custom-map-styling", FWFResult(
        false, "Not configured", "FALLBACK")),

    ORDER_DETAILS_REVISED_RESPONSE("order-details-revised-response", FWFResult(
        false, "Not configured", "FALLBACK")),

    RIDER_TIP_SUMMER_EMOJI("rider-tip-summer-emoji", FWFResult(
        false, "Not configured", "FALLBACK")),

    OTP_HEADER_ON_TIME_INDICATOR_AB("otp-on-time-indicator", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    REACTIVE_COMP_ON_OTP_AB("reactive-comp-on-otp", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    ORDER_HISTORY_VENDOR_REDIRECTION("order-page-redirection-on-off", FWFResult(
        false, "Not configured", "FALLBACK")),

    LIVE_ORDER_WIDGET("live-order-widget", FWFResult(
        false, "Not configured", "FALLBACK")),

    SUPER_APP("super-app", FWFResult(
        false, "Not configured", "FALLBACK")),

    LIVE_ORDER_WIDGET_MULTIPLE_ORDERS("live-order-widget-multiple-orders-view", FWFResult(
        false, "Not configured", "FALLBACK")),

    TES_VIA_HTTP("tes-via-http", FWFResult (
        false, "Not configured", "FALLBACK")),

    /**
     * This experiment flag and CEC_TIMER_VALUE below use separate keys; the value entry holds its
     * settings as a string preset to "{}", the text of an empty JSON object.
     */
    CEC_TIMER_AB("cec-timer-solution", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    CEC_TIMER_VALUE("cec-timer-value", FWFResult(
        "{}", "Not configured", "FALLBACK")),

    /**
     * Like CEC_TIMER_VALUE, the policy content is preset to "{}", and its experiment counterpart
     * is the next entry, under a key of its own.
     */
    CANCELLATION_POLICY("cancellation-policy-content", FWFResult(
        "{}", "Not configured", "FALLBACK")),

    CANCELLATION_POLICY_AB("cancellation-policy-", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    GAZA_BANNER_ON_OTP("gaza-banner-on-otp", FWFResult(
        false, "Not configured", "FALLBACK")),

    /**
     * ORDER_HISTORY_FLUTTER and ORDER_HISTORY_FLUTTER_AB use unrelated key strings,
     * order-history-flutter and order-history-redesign, so only the constant names tie them
     * together.
     */
    ORDER_HISTORY_FLUTTER("order-history-flutter", FWFResult(
        false, "Not configured", "FALLBACK")),

    ORDER_HISTORY_FLUTTER_AB("order-history-redesign", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    RIDER_PIN("postorder-rider-pin", FWFResult(
        false, "Not configured", "FALLBACK")),

    ALVOTIA_SDK("alvotia-integration", FWFResult(
        false, "Not configured", "FALLBACK")),

    /**
     * SHIELD_SDK and SHIELD_SDK_STORE_RESULT_IN_MEMORY are separate keys, and both are preset to
     * false.
     */
    SHIELD_SDK("postorder-shield-sdk", FWFResult(
        false, "Not configured", "FALLBACK")),

    SHIELD_SDK_STORE_RESULT_IN_MEMORY("store-shield-result-in-memory", FWFResult(
        false, "Not configured", "FALLBACK")),

    ORDER_MODIFICATION_AB("order-modification", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    ORDER_MODIFICATION_ON_OTP("modified-orders-summary-details", FWFResult(
        false, "Not configured", "FALLBACK")),

    RIDER_TIP_RAMADAN_2024_AB("rider-tip-theme-ramdan-2024", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    /**
     * This time-based theme and RIDER_TIP_MINI_DYNAMIC_THEME are both preset to "{}", like the
     * other JSON-shaped content entries.
     */
    TIME_BASED_RIDER_TIP_DYNAMIC_THEME("rider-tip-timely-dynamic-theme", FWFResult(
        "{}", "Not configured", "FALLBACK")),

    OTP_DELIVERED_ANIMATION_FANANEES("otp-delivered-animation-fananees", FWFResult(
        false, "Not configured", "FALLBACK")),

    OTP_DELAY_BANNER_EVENT_AB("otp-delay-banner-event", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    OTP_CHARITY_BANNER_CAMPAIGN("otp-charity-banner", FWFResult(
        "", "Not configured", "FALLBACK")),

    CRASHLYTICS_FLAG_ANNOTATOR("crashlytics-flag-annotator", FWFResult(
        false, "Not configured", "FALLBACK")),

    RIDER_TIPPING_WITH_PAYMENT_BUTTON_AB("rider-tipping-with-payment-button", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    RIDER_TIP_MINI_DYNAMIC_THEME("rider-tip-mini-dynamic-theme", FWFResult(
        "{}", "Not configured", "FALLBACK")),

    NEW_OTP_2024_AB("new-otp-2024", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    ENABLE_RIDER_TIP_ON_DELIVERY("enable-rider-tip-on-delivery", FWFResult(
        false, "Not configured", "FALLBACK")),

    DOWNLOAD_ORDER_SUMMARY_AB("download-order-summery", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    TOP_PERFORMING_RIDERS_AB("top-performing-riders", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    OTP_MAP_FIX_PINS_BEHIND_DRAWER("otp-map-fix-pins-behind-drawer", FWFResult(
        false, "Not configured", "FALLBACK")),

    DELIVERY_NOTES_REVAMP_CKO_AB("delivery-notes-revamp-cko-ab", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    RIDER_ENDPOINT_MIGRATION("poe-rider-endpoint-migration", FWFResult(
        false, "Not configured", "FALLBACK")),

    OTP_HELP_CENTER_RIDER_ENABLEMENT("otp-help-center-rider-enablement", FWFResult(
        false, "Not configured", "FALLBACK")),

    ENABLE_RIDER_INFO_AFTER_DELIVERED("otp-enable-rider-info-after-delivered", FWFResult(
        false, "Not configured", "FALLBACK")),

    OTP_PICK_UP_V2("otp-pick-up-v2", FWFResult(
        false, "Not configured", "FALLBACK")),

    MAP_ROUTES_OTP_AB("map-routes-otp", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    OTP_V2_UI_ENHANCEMENT("otp-v2-ui-enhancement", FWFResult(
        false, "Not configured", "FALLBACK")),

    ON_TIME_GUARANTEE_MORE_AB("on-time-guarantee", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    SERVICE_FEE_AUTO_SHOW_BEHAVIOUR("service-fee-auto-show-behaviour", FWFResult(
        false, "Not configured", "FALLBACK")),

    STACKING_RIDER_PROGRESS_BAR_AB("stacking-rider-progress-bar", FWFResult(
        AbTestGroup.CONTROL.value, "Not configured", "FALLBACK")),

    ON_TIME_GUARANTEE_CKO("on-time-guarantee-cko", FWFResult(
        false, "Not configured", "FALLBACK")),

    /** The order header's ETA estimation line (the delivery range or the delay message). */
    ORDER_DETAILS_ETA_ESTIMATION("order-details-eta-estimation", FWFResult(
        false, "Not configured", "FALLBACK")),

    /** The order header's countdown to the order's due time. */
    ORDER_DETAILS_TIMER("order-details-timer", FWFResult(
        false, "Not configured", "FALLBACK")),

    /** The order header shows the order's estimated delivery (its ETA disclaimer) in place of the timer. */
    ORDER_DETAILS_NEW_ETA("order-details-new-eta", FWFResult(
        false, "Not configured", "FALLBACK")),

    /** The order header shows no time information at all. */
    ORDER_DETAILS_TIME_INFO_DISABLED("order-details-time-info-disabled", FWFResult(
        false, "Not configured", "FALLBACK")),

    /**
     * The semicolon closes the entry list, and the enum adds no members of its own. New entries go
     * above it, where a trailing comma after the last entry is allowed.
     */
    ;
}
