/*
 * RxJava contract for the subscription backend. Each call returns a Single, which emits one value
 * or an error. SubscriptionRepository wraps every one of these calls with authentication and
 * logging.
 */
package subscription.model

import io.reactivex.Single


interface SubscriptionApi {
    fun getSubscriptionStatus(): Single<Subscription>

    /**
     * The caller's coordinates are passed through as given.
     */
    fun getSubscriptionPlansV2(latitude: Double, longitude: Double): Single<PlanSelectionPage>

    fun getSubscriptionDetail() : Single<Subscription>

    fun updateAutoRenewStatus(autoRenewStatusRequest: AutoRenewSetting): Single<Subscription>

    fun getSubscriptionFirstOrder(): Single<Campaign>

    fun getSubscriptionPromoCodes(): Single<PromoCode>

    fun initializeSubscription(subscriptionInitializationRequest: VoucherRequest): Single<Subscription>

    /**
     * The result is a list of loosely typed key/value entries, not a fixed model.
     */
    fun getUserDetails(): Single<List<SubscriptionKeyValue>>

    fun getVendorsMov(vendorMovRequest: VendorMovRequest): Single<VendorMov>

    fun getSubscriptionBanner(bannerRequest: OrderSummary): Single<DialogContent>

    fun completeSubscription(): Single<Subscription>

}
