/*
 * Declares the subscription account calls: read, initialize with a VoucherRequest, complete, list
 * plans for a latitude and longitude, toggle auto-renew, read the status as a PromoCode, and look
 * up a VendorMov for a VendorMovRequest.
 */
package app.subscription.repo

import io.reactivex.Single
import subscription.model.PlanSelectionPage
import subscription.model.PromoCode
import subscription.model.Subscription
import subscription.model.VendorMov
import subscription.model.VendorMovRequest
import subscription.model.VoucherRequest

interface SubscriptionRepository {

    fun getSubscription(
    ): Single<Subscription>

    fun initializeSubscription(
        subscriptionInitializationRequest: VoucherRequest
    ): Single<Subscription>

    fun completeSubscription(
    ): Single<Subscription>

    fun getSubscriptionPlansV2(
        latitude: Double, longitude: Double
    ): Single<PlanSelectionPage>

    fun updateAutoRenew(
        autoRenew: Boolean
    ): Single<Subscription>

    fun getSubscriptionStatus(): Single<PromoCode>

    fun getVendorMov(vendorMovRequest: VendorMovRequest): Single<VendorMov>
}
