/*
 * Declares one method per subscription screen event, covering screen loads, plan selection,
 * voucher changes, enrolment and cancellation, plus two overloads for caller-named events.
 */
package app.analytics.subscription

import subscription.model.Plan
import subscription.model.Subscription
import subscription.model.VoucherInfo
import app.injection.voucher.VoucherSummary

interface SubscriptionAnalyticsTracker {

    fun trackBenefitLoaded(plan: Plan, eventOrigin: String)
    fun trackInfoLoaded(subscription: Subscription, eventOrigin: String)
    fun trackVoucherCrossed(eventOrigin: String, screenName: String, subscription: Subscription)
    fun trackBannerShown(eventOrigin: String)
    fun trackBannerClicked(eventOrigin: String)
    fun trackStartClicked(eventOrigin: String, subscription: Subscription, plan: Plan, reactivation: Boolean)
    fun trackCancelClicked(eventOrigin: String, subscriptionPlan: Plan)
    /**
     * result separates a confirmed cancel from a dismissed one.
     */
    fun trackCancelResult(eventOrigin: String, subscriptionPlan: Plan, result: Boolean)
    fun trackPlanSelected(eventOrigin: String, screenName: String, plan: Plan, currentPlan: Plan?)
    fun trackVoucherToggled(eventOrigin: String, screenName: String, voucher: VoucherInfo, subscription: Subscription, removed: Boolean)
    fun trackVoucherApplied(eventOrigin: String, voucherData: VoucherSummary)
    /**
     * In the Bundle-based implementation, a null voucherInfo leaves the coupon fields out.
     */
    fun trackEnrolmentCompleted(eventOrigin: String, subscription: Subscription, voucherInfo: VoucherInfo?)
    fun trackPurchasePopupShown()
    fun trackPurchasePopupClicked()
    fun trackCustomEvent(eventOrigin: String, eventName: String)
    fun trackCustomEvent(eventOrigin: String, eventName: String, params: tracking.SubscriptionTrackingParams)

}
