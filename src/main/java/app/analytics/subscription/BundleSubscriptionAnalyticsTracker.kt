/*
 * Turns subscription screen actions into analytics events for two sinks. Generic events are
 * carried in an Android Bundle and sent through genericEventTracker, and Braze events are built
 * from maps and sent through brazeEventTracker. Each public track method fills a Bundle from the
 * plan, subscription or voucher it is given, adds fixed screen, type and tier constants, and hands
 * it to sendGenericEvent. A few methods also send a Braze event afterwards: benefit and info loads
 * send the entry-page event, plan selection sends the checkout event, and a completed enrolment
 * with a plan sends the purchase event. The class holds no mutable state beyond its three injected
 * collaborators, so its methods need no particular call order.
 */
package app.analytics.subscription

import android.os.Bundle
import events.AnalyticsEvent
import brazeevent.BrazeEvent
import events.BrazeEventInterface
import events.HungerEvent
import logging.HsLogger
import subscription.model.Plan
import subscription.model.Subscription
import subscription.model.Subscription.SubscriptionStatus
import subscription.model.VoucherInfo
import app.injection.voucher.VoucherSummary
import subscription.ui.displayName
import java.util.Date

/**
 * Screen names written under screenName. The purchase popup name also serves as that popup's
 * screenType, and enrolmentSuccessModal is used only by trackEnrolmentCompleted.
 */
private const val NAME_OF_SCREEN_SUBSCRIPTION_INFO = "SubscriptionOverviewScreen"
private const val NAME_OF_SCREEN_SUBSCRIPTION_PURCHASE_POPUP = "order_details"
private const val NAME_OF_SCREEN_SUBSCRIPTION_STARTPAGE = "SubscriptionSignUpScreen"
private const val NAME_OF_TYPE_SUBSCRIPTION = "subscription"
private const val NAME_OF_TIER_NAME_HPLUS = "hplus"
private const val NAME_OF_SCREEN_ENROLMENT_MODAL = "enrolmentSuccessModal"

/**
 * Keys of the generic event Bundle. Wherever tierName is written it is hplus, except in the params
 * overload of trackCustomEvent, which takes it from the caller.
 */
private const val PROPERTY_SCREEN_NAME = "screenName"
private const val PROPERTY_SCREEN_TYPE = "screenType"
private const val PROPERTY_TIER_NAME = "tierName"
private const val PROPERTY_TIER_PRICE = "tierPrice"
private const val PROPERTY_TIER_DURATION = "tierDuration"
private const val PROPERTY_CURRENCY_CODE = "currencyCode"
private const val PROPERTY_EVENT_ORIGIN = "eventOrigin"
private const val PROPERTY_SUBSCRIPTION_STATUS = "subscriptionStatus"
private const val PROPERTY_COUPON_VALUE = "couponValue"
private const val PROPERTY_COUPON = "coupon"
private const val PROPERTY_PLAN_ID = "planID"
private const val PROPERTY_COMPONENT = "component"

/**
 * Generic event names. Only the two trackCustomEvent overloads send a name that is not listed
 * here.
 */
private const val EVENT_NAME_OF_SUBSCRIPTION_BENEFIT_LOADED = "subscription_benefit_loaded"
private const val EVENT_NAME_OF_SUBSCRIPTION_INFO_LOADED = "subscription_info_loaded"
private const val EVENT_NAME_OF_SUBSCRIPTION_VOUCHER_REMOVED = "subscription_voucher_removed"
private const val EVENT_NAME_OF_SUBSCRIPTION_VOUCHER_ADDED = "subscription_voucher_added"
private const val EVENT_NAME_OF_SUBSCRIPTION_VOUCHER_APPLIED = "subscription_voucher_applied"
private const val EVENT_NAME_OF_SUBSCRIPTION_VOUCHER_CROSSED = "subscription_voucher_crossed"
private const val EVENT_NAME_OF_SUBSCRIPTION_REACTIVATION_CLICKED = "subscription_reactivation_clicked"
private const val EVENT_NAME_OF_SUBSCRIPTION_STARTED_CLICKED = "subscription_started_clicked"
private const val EVENT_NAME_OF_SUBSCRIPTION_PURCHASE_POPUP_CLICKED = "subscription_purchase_popup_clicked"
private const val EVENT_NAME_OF_SUBSCRIPTION_PURCHASE_POPUP_SHOWN = "subscription_purchase_popup_shown"
private const val EVENT_NAME_OF_SUBSCRIPTION_ENROLMENT_COMPLETED = "subscription_completed"
private const val EVENT_NAME_OF_SUBSCRIPTION_PLAN_SELECTED = "subscription_plan_selected"
private const val EVENT_NAME_OF_SUBSCRIPTION_CANCEL_CLICKED = "subscription_cancel_clicked"
private const val EVENT_NAME_OF_SUBSCRIPTION_CANCEL_CONFIRMED = "subscription_cancel_confirmed"
private const val EVENT_NAME_OF_SUBSCRIPTION_CANCEL_DISMISSED = "subscription_cancel_dismissed"
private const val EVENT_NAME_OF_BANNER_SHOWN = "subscription_banner_shown"
private const val EVENT_NAME_OF_BANNER_CLICKED = "subscription_banner_clicked"

/**
 * Braze event names and keys. SUBSCRIBED_PACKAGE and LAST_SUBSCRIBED_DATE go into the attributes
 * of the purchase event, and the other keys go into event properties.
 */
private const val BRAZE_EVENT_SUBSCRIPTION_PURCHASED = "app_subcription_purchased"
private const val BRAZE_EVENT_CHECKOUT_LOADED = "app_subscription_checkout_loaded"
private const val BRAZE_EVENT_ENTRY_PAGE_LOADED = "app_subscription_entrypage_loaded"
private const val BRAZE_PROPERTY_PURCHASE_PACKAGE_NAME = "purchasedPackageName"
private const val BRAZE_PROPERTY_PURCHASE_PACKAGE_PRICE = "purchasedPackagePrice"
private const val BRAZE_PROPERTY_SUBSCRIBED_PACKAGE = "app_user_subscription_package"
private const val BRAZE_PROPERTY_LAST_SUBSCRIBED_DATE = "app_user_last_subscribed"
private const val BRAZE_PROPERTY_SELECTED_PACKAGE_NAME = "selectedPackageName"
private const val BRAZE_PROPERTY_SELECTED_PACKAGE_PRICE = "selectedPackagePrice"
private const val BRAZE_PROPERTY_CURRENT_PACKAGE_NAME = "currentPackageName"
private const val BRAZE_PROPERTY_CURRENT_PACKAGE_PRICE = "currentPackagePrice"
private const val BRAZE_PROPERTY_IS_SUBSCRIBED = "isSubscribed"
private const val BRAZE_PROPERTY_IS_RENEWAL = "isRenewal"
private const val BRAZE_PROPERTY_IS_NEW_PURCHASE = "isNewPurchase"

class BundleSubscriptionAnalyticsTracker(
    private val genericEventTracker: HungerEvent,
    private val brazeEventTracker: BrazeEventInterface,
    private val hsLogger: HsLogger
) : SubscriptionAnalyticsTracker {

    /**
     * Shared by popup shown and popup clicked, so both events carry the same screen name and type.
     * Each call returns a fresh Bundle.
     */
    private fun createOrderDetailsBundle(): Bundle = Bundle().apply {
        putString(PROPERTY_SCREEN_NAME, NAME_OF_SCREEN_SUBSCRIPTION_PURCHASE_POPUP)
        putString(PROPERTY_SCREEN_TYPE, NAME_OF_SCREEN_SUBSCRIPTION_PURCHASE_POPUP)
    }

    /**
     * Derives the status for the checkout event from the current plan alone. Any non-null plan
     * counts as ExpiredStatus and is reported as a renewal, while null gives DraftStatus and is
     * reported as a new purchase. ActiveStatus is never produced here.
     */
    private fun resolveSubscriptionStatus(currentPlan: Plan?): SubscriptionStatus {
        return if (currentPlan != null) SubscriptionStatus.ExpiredStatus
        else SubscriptionStatus.DraftStatus
    }

    /**
     * Sends the plan name and price as event properties. It also sends the subscribed package and
     * the current time as attributes, passed through the extra map of sendBrazeEvent.
     */
    private fun trackPurchase(plan: Plan) {
        val purchaseEvent = HashMap<String, Any>().apply {
            put(BRAZE_PROPERTY_PURCHASE_PACKAGE_NAME, plan.detail)
            put(BRAZE_PROPERTY_PURCHASE_PACKAGE_PRICE, plan.planPrice)
        }

        val updateUserDetailsEvent = HashMap<String, Any>().apply {
            put(BRAZE_PROPERTY_SUBSCRIBED_PACKAGE, plan.detail)
            // Date() reads the device clock at the moment of tracking, not a time taken from the
            // subscription.
            put(BRAZE_PROPERTY_LAST_SUBSCRIBED_DATE, Date())
        }
        sendBrazeEvent(BRAZE_EVENT_SUBSCRIPTION_PURCHASED, purchaseEvent, updateUserDetailsEvent)
    }

    /**
     * Combines the current-plan state from putSubscriptionState with the newly selected plan. For
     * example, a null currentPlan gives DraftStatus, so isNewPurchase is true and the current name
     * and price are empty strings, placed beside the selected plan's name and price.
     */
    private fun trackCheckoutLoaded(currentPlan: Plan?, selectedPlan: Plan) {
        val eventProperties = HashMap<String, Any>().apply {
            putSubscriptionState(this, resolveSubscriptionStatus(currentPlan), currentPlan)
            put(BRAZE_PROPERTY_SELECTED_PACKAGE_NAME, selectedPlan.detail)
            put(BRAZE_PROPERTY_SELECTED_PACKAGE_PRICE, selectedPlan.planPrice)
        }
        sendBrazeEvent(BRAZE_EVENT_CHECKOUT_LOADED, eventProperties)
    }

    /**
     * Sends the entry-page event, which carries only the status flags and the current package
     * fields.
     */
    private fun trackEntryPageLoaded(status: SubscriptionStatus, plan: Plan?) {
        val eventProperties: HashMap<String, Any> = HashMap<String, Any>().apply {
            putSubscriptionState(this, status, plan)
        }
        sendBrazeEvent(BRAZE_EVENT_ENTRY_PAGE_LOADED, eventProperties)
    }

    /**
     * Writes three mutually exclusive flags plus the current package. ActiveStatus sets only
     * isSubscribed, ExpiredStatus sets only isRenewal, and any other status, DraftStatus included,
     * sets only isNewPurchase.
     */
    private fun putSubscriptionState(
        eventProperties: HashMap<String, Any>,
        status: SubscriptionStatus,
        plan: Plan?
    ) {
        val isSubscribed = status is SubscriptionStatus.ActiveStatus
        val isRenewal = status is SubscriptionStatus.ExpiredStatus
        val isNewPurchase = !isSubscribed && !isRenewal

        eventProperties.apply {
            put(BRAZE_PROPERTY_IS_SUBSCRIBED, isSubscribed)
            put(BRAZE_PROPERTY_IS_RENEWAL, isRenewal)
            put(BRAZE_PROPERTY_IS_NEW_PURCHASE, isNewPurchase)
            // A null plan yields empty strings for name and price, because the map's value type
            // Any admits no nulls.
            put(BRAZE_PROPERTY_CURRENT_PACKAGE_NAME, plan?.detail.orEmpty())
            put(BRAZE_PROPERTY_CURRENT_PACKAGE_PRICE, plan?.planPrice.orEmpty())
        }
    }

    /**
     * Leaves the key out entirely for an empty value, so the receiver sees no eventOrigin rather
     * than an empty one. Only trackStartClicked uses this.
     */
    private fun putIfNotEmpty(bundle: Bundle, key: String, value: String) {
        if (value.isNotEmpty()) {
            bundle.putString(key, value)
        }
    }

    /**
     * Banner events use the origin as both screen name and screen type and carry no plan data.
     */
    private fun trackBannerEvent(eventName: String, eventOrigin: String) {
        val bundle = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, eventOrigin)
            putString(PROPERTY_SCREEN_TYPE, eventOrigin)
        }

        sendGenericEvent(eventName, bundle)
    }

    /**
     * extra becomes the event's attributes and defaults to null. Only trackPurchase passes it.
     */
    private fun sendBrazeEvent(
        eventName: String,
        properties: Map<String, Any>,
        extra: Map<String, Any>? = null
    ) {
        val event = BrazeEvent(
            eventName = eventName,
            attributes = extra,
            properties = properties
        )
        brazeEventTracker.track(event)
        // Logging happens after track, so an exception thrown by track prevents the log line.
        hsLogger.log { "Braze event: $event" }
    }

    /**
     * Wraps the name and Bundle in an AnalyticsEvent. Every generic event is sent with enabled set
     * to true and then logged.
     */
    private fun sendGenericEvent(eventName: String, bundle: Bundle) {
        AnalyticsEvent(eventName, bundle).run {
            genericEventTracker.track(event = this, enabled = true)
            hsLogger.log { "Subscription tracking event: $this" }
        }
    }

    /**
     * Also sends the entry-page event with DraftStatus whatever plan is passed. The plan only
     * fills the current package name and price, and isNewPurchase is true.
     */
    override fun trackBenefitLoaded(plan: Plan, eventOrigin: String) {
        sendGenericEvent(
            eventName = EVENT_NAME_OF_SUBSCRIPTION_BENEFIT_LOADED,
            bundle = Bundle().apply {
                putString(PROPERTY_SCREEN_NAME, NAME_OF_SCREEN_SUBSCRIPTION_STARTPAGE)
                putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
                putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
                putString(PROPERTY_TIER_PRICE, plan.planPrice)
                putString(PROPERTY_CURRENCY_CODE, plan.planCurrency)
                putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
            }
        )

        trackEntryPageLoaded(SubscriptionStatus.DraftStatus, plan)
    }

    /**
     * Unlike the benefit event, this one reports the subscription's actual status, both as a label
     * and through the entry-page event.
     */
    override fun trackInfoLoaded(subscription: Subscription, eventOrigin: String) {
        sendGenericEvent(
            eventName = EVENT_NAME_OF_SUBSCRIPTION_INFO_LOADED,
            bundle = Bundle().apply {
                putString(PROPERTY_SCREEN_NAME, NAME_OF_SCREEN_SUBSCRIPTION_INFO)
                putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
                putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
                // When the plan is null, null is stored under tier price and currency code, since
                // Bundle accepts null strings.
                putString(PROPERTY_TIER_PRICE, subscription.plan?.planPrice)
                putString(PROPERTY_CURRENCY_CODE, subscription.plan?.planCurrency)
                // toStatusLabel turns every status other than ActiveStatus, DraftStatus included,
                // into Expired.
                putString(PROPERTY_SUBSCRIPTION_STATUS, subscription.status.toStatusLabel())
                putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
            }
        )

        trackEntryPageLoaded(subscription.status, subscription.plan)
    }

    /**
     * Builds one Bundle from the subscription's price details, with the total discount as the
     * coupon value. The removed flag only picks between the removed and added event names.
     */
    override fun trackVoucherToggled(eventOrigin: String, screenName: String, voucher: VoucherInfo,
                                     subscription: Subscription, removed: Boolean) {
        val event = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, screenName)
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
            putString(PROPERTY_TIER_PRICE, subscription.priceDetails.planPrice)
            putString(PROPERTY_CURRENCY_CODE, subscription.priceDetails.currency)
            putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
            putString(PROPERTY_COUPON_VALUE, subscription.priceDetails.totalDiscount)
            putString(PROPERTY_COUPON, voucher.displayName())
        }

        if (removed) {
            sendGenericEvent(EVENT_NAME_OF_SUBSCRIPTION_VOUCHER_REMOVED, event)
        } else {
            sendGenericEvent(EVENT_NAME_OF_SUBSCRIPTION_VOUCHER_ADDED, event)
        }
    }

    /**
     * Shared fields are filled first. The screen name and event name then depend on reactivation:
     * true reports from the info screen with the current status label, and false reports from the
     * start page with no status.
     */
    override fun trackStartClicked(
        eventOrigin: String,
        subscription: Subscription,
        plan: Plan,
        reactivation: Boolean
    ) {
        val bundle = Bundle().apply {
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
            putString(PROPERTY_TIER_PRICE, plan.planPrice)
            putString(PROPERTY_CURRENCY_CODE, plan.planCurrency)
            putString(PROPERTY_PLAN_ID, plan.planId)
            // An empty origin leaves the key out here, whereas other methods always write it.
            putIfNotEmpty(this, PROPERTY_EVENT_ORIGIN, eventOrigin)
        }

        if (reactivation) {
            bundle.apply {
                putString(PROPERTY_SCREEN_NAME, NAME_OF_SCREEN_SUBSCRIPTION_INFO)
                putString(PROPERTY_SUBSCRIPTION_STATUS, subscription.status.toStatusLabel())
            }
            sendGenericEvent(EVENT_NAME_OF_SUBSCRIPTION_REACTIVATION_CLICKED, bundle)
        } else {
            bundle.putString(PROPERTY_SCREEN_NAME, NAME_OF_SCREEN_SUBSCRIPTION_STARTPAGE)
            sendGenericEvent(EVENT_NAME_OF_SUBSCRIPTION_STARTED_CLICKED, bundle)
        }
    }

    override fun trackPurchasePopupClicked() {
        sendGenericEvent(
            eventName = EVENT_NAME_OF_SUBSCRIPTION_PURCHASE_POPUP_CLICKED,
            bundle = createOrderDetailsBundle()
        )
    }

    /**
     * Everything except the origin comes from the VoucherSummary, and tier price here is its total
     * price.
     */
    override fun trackVoucherApplied(eventOrigin: String, voucherData: VoucherSummary) {
        val bundle = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, voucherData.screenName)
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
            putString(PROPERTY_TIER_PRICE, voucherData.totalPrice)
            putString(PROPERTY_CURRENCY_CODE, voucherData.currency)
            putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
            putString(PROPERTY_COUPON_VALUE, voucherData.discount)
            putString(PROPERTY_COUPON, voucherData.voucherTitle)
        }

        sendGenericEvent(EVENT_NAME_OF_SUBSCRIPTION_VOUCHER_APPLIED, bundle)
    }

    /**
     * Sends the completion event and then, only when the subscription has a plan, the purchase
     * event. Without a plan, only the generic event is sent.
     */
    override fun trackEnrolmentCompleted(
        eventOrigin: String,
        subscription: Subscription,
        voucher: VoucherInfo?
    ) {
        val bundle = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, NAME_OF_SCREEN_ENROLMENT_MODAL)
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
            putString(PROPERTY_TIER_PRICE, subscription.plan?.planPrice)
            putString(PROPERTY_CURRENCY_CODE, subscription.plan?.planCurrency)
            // With a null plan, plan?.durationInDays is null and toString() turns it into the text
            // null, so the duration key is never absent.
            putString(PROPERTY_TIER_DURATION, subscription.plan?.durationInDays.toString())
            putString(PROPERTY_PLAN_ID, subscription.plan?.planId)
            putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
            // Coupon keys are written only when a voucher is given. Here the coupon value is the
            // voucher amount, not a price-details discount.
            voucher?.let {
                putString(PROPERTY_COUPON_VALUE, it.amount)
                putString(PROPERTY_COUPON, it.displayName())
            }
        }

        sendGenericEvent(EVENT_NAME_OF_SUBSCRIPTION_ENROLMENT_COMPLETED, bundle)
        subscription.plan?.apply {
            trackPurchase(this)
        }
    }

    override fun trackPurchasePopupShown() {
        sendGenericEvent(
            eventName = EVENT_NAME_OF_SUBSCRIPTION_PURCHASE_POPUP_SHOWN,
            bundle = createOrderDetailsBundle()
        )
    }

    /**
     * Sends the selection event for the chosen plan, then the checkout event comparing it with
     * currentPlan. A non-null currentPlan makes that checkout event a renewal.
     */
    override fun trackPlanSelected(eventOrigin: String, screenName: String, selectedPlan: Plan, currentPlan: Plan?) {
        val planSelectedBundle = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, screenName)
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
            putString(PROPERTY_TIER_PRICE, selectedPlan.planPrice)
            putString(PROPERTY_CURRENCY_CODE, selectedPlan.planCurrency)
            putString(PROPERTY_TIER_DURATION, selectedPlan.durationInDays.toString())
            putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
            putString(PROPERTY_PLAN_ID, selectedPlan.planId)
        }

        sendGenericEvent(EVENT_NAME_OF_SUBSCRIPTION_PLAN_SELECTED, planSelectedBundle)
        trackCheckoutLoaded(currentPlan, selectedPlan)
    }

    /**
     * A true result sends the confirmed event and false sends the dismissed one. The status label
     * is always Active, taken from ActiveStatus rather than from any subscription.
     */
    override fun trackCancelResult(eventOrigin: String, subscriptionPlan: Plan, result: Boolean) {
        val bundle = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, NAME_OF_SCREEN_SUBSCRIPTION_INFO)
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
            putString(PROPERTY_TIER_PRICE, subscriptionPlan.planPrice)
            putString(PROPERTY_CURRENCY_CODE, subscriptionPlan.planCurrency)
            putString(PROPERTY_TIER_DURATION, subscriptionPlan.durationInDays.toString())
            putString(PROPERTY_PLAN_ID, subscriptionPlan.planId)
            putString(PROPERTY_SUBSCRIPTION_STATUS, SubscriptionStatus.ActiveStatus.toStatusLabel())
            putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
        }

        sendGenericEvent(
            eventName = if (result) EVENT_NAME_OF_SUBSCRIPTION_CANCEL_CONFIRMED
            else EVENT_NAME_OF_SUBSCRIPTION_CANCEL_DISMISSED,
            bundle = bundle
        )
    }

    override fun trackBannerShown(eventOrigin: String) {
        trackBannerEvent(EVENT_NAME_OF_BANNER_SHOWN, eventOrigin)
    }

    /**
     * Carries the same price fields as trackVoucherToggled but no coupon keys.
     */
    override fun trackVoucherCrossed(eventOrigin: String, screenName: String, subscription: Subscription) {
        val bundle = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, screenName)
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
            putString(PROPERTY_TIER_PRICE, subscription.priceDetails.planPrice)
            putString(PROPERTY_CURRENCY_CODE, subscription.priceDetails.currency)
            putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
        }

        sendGenericEvent(EVENT_NAME_OF_SUBSCRIPTION_VOUCHER_CROSSED, bundle)
    }

    override fun trackBannerClicked(eventOrigin: String) {
        trackBannerEvent(EVENT_NAME_OF_BANNER_CLICKED, eventOrigin)
    }

    /**
     * Sends a caller-named event from the start page with only the screen and origin keys.
     */
    override fun trackCustomEvent(eventOrigin: String, eventName: String) {
        val bundle = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, NAME_OF_SCREEN_SUBSCRIPTION_STARTPAGE)
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
        }
        sendGenericEvent(eventName, bundle)
    }

    /**
     * Every field except screen type and origin comes from params, stored as given.
     */
    override fun trackCustomEvent(eventOrigin: String, eventName: String, params: tracking.SubscriptionTrackingParams) {
        val bundle = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, params.screenName)
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_TIER_NAME, params.tierName)
            putString(PROPERTY_TIER_PRICE, params.tierPrice)
            putString(PROPERTY_CURRENCY_CODE, params.currencyCode)
            putString(PROPERTY_COMPONENT, params.component)
            putString(PROPERTY_COUPON, params.coupon)
            putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
        }
        sendGenericEvent(eventName, bundle)
    }

    /**
     * Same fields as trackCancelResult, with the status fixed at Active, sent under the
     * cancel-clicked name.
     */
    override fun trackCancelClicked(eventOrigin: String, subscriptionPlan: Plan) {
        val bundle = Bundle().apply {
            putString(PROPERTY_SCREEN_NAME, NAME_OF_SCREEN_SUBSCRIPTION_INFO)
            putString(PROPERTY_SCREEN_TYPE, NAME_OF_TYPE_SUBSCRIPTION)
            putString(PROPERTY_TIER_NAME, NAME_OF_TIER_NAME_HPLUS)
            putString(PROPERTY_TIER_PRICE, subscriptionPlan.planPrice)
            putString(PROPERTY_CURRENCY_CODE, subscriptionPlan.planCurrency)
            putString(PROPERTY_TIER_DURATION, subscriptionPlan.durationInDays.toString())
            putString(PROPERTY_PLAN_ID, subscriptionPlan.planId)
            putString(PROPERTY_SUBSCRIPTION_STATUS, SubscriptionStatus.ActiveStatus.toStatusLabel())
            putString(PROPERTY_EVENT_ORIGIN, eventOrigin)
        }

        sendGenericEvent(EVENT_NAME_OF_SUBSCRIPTION_CANCEL_CLICKED, bundle)
    }
}
