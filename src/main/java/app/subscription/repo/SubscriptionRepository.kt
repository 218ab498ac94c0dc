package app.subscription.repo

import subscription.model.PlanSelectionPage
import subscription.model.PromoCode
import subscription.model.Subscription
import subscription.model.VendorMov
import subscription.model.VendorMovRequest
import subscription.model.VoucherRequest
import z51.w_2

/**
 * Subscription calls: fetch, initialize with a VoucherRequest, complete, plans, auto-renew, status
 * and VendorMov.
 */
interface SubscriptionRepository {

    fun getSubscription(
    ): w_2<Subscription>

    fun initializeSubscription(
        subscriptionInitializationRequest: VoucherRequest
    ): w_2<Subscription>

    fun completeSubscription(
    ): w_2<Subscription>

    /**
     * Plans are requested for the given coordinates.
     */
    fun getSubscriptionPlansV2(
        latitude: Double, longitude: Double
    ): w_2<PlanSelectionPage>

    /**
     * Sends the requested auto-renew state and returns the updated Subscription.
     */
    fun updateAutoRenew(
        autoRenew: Boolean
    ): w_2<Subscription>

    fun getSubscriptionStatus(): w_2<PromoCode>

    fun getVendorMov(vendorMovRequest: VendorMovRequest): w_2<VendorMov>
}
