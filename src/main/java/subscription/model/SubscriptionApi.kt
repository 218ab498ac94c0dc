package subscription.model

import z51.w_2

/**
 * These calls carry no authentication or logging of their own; SubscriptionRepository adds both
 * around each call.
 */
interface SubscriptionApi {
    fun getSubscriptionStatus(): w_2<Subscription>

    fun getSubscriptionPlansV2(latitude: Double, longitude: Double): w_2<PlanSelectionPage>

    fun getSubscriptionDetail() : w_2<Subscription>

    fun updateAutoRenewStatus(autoRenewStatusRequest: AutoRenewSetting): w_2<Subscription>

    fun getSubscriptionFirstOrder(): w_2<Campaign3>

    fun getSubscriptionPromoCodes(): w_2<PromoCode>

    fun initializeSubscription(subscriptionInitializationRequest: VoucherRequest): w_2<Subscription>

    fun getUserDetails(): w_2<List<SubscriptionKeyValue>>

    fun getVendorsMov(vendorMovRequest: VendorMovRequest): w_2<VendorMov>

    fun getSubscriptionBanner(bannerRequest: OrderSummary): w_2<DialogContent>

    fun completeSubscription(): w_2<Subscription>

}
