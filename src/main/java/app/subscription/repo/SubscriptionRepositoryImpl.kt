/*
 * Forwards each subscription call to the subscription-module repository. It composes
 * subscriptionTransformer's singleTransformer onto every returned Single, so all seven methods
 * share the same Rx handling. Some calls change shape on the way: the plain read uses the detail
 * call, status uses promo codes, and auto-renew is wrapped in a request object.
 */
package app.subscription.repo

import io.reactivex.Single
import app.util3.SchedulerTransformers
import subscription.model.AutoRenewSetting
import subscription.model.PlanSelectionPage
import subscription.model.PromoCode
import subscription.model.Subscription
import subscription.model.SubscriptionRepository as SubscriptionRepository2
import subscription.model.VendorMov
import subscription.model.VendorMovRequest
import subscription.model.VoucherRequest

/**
 * hsSubscriptionApi is subscription.model.SubscriptionRepository, imported under an alias, which
 * is a different type from the app.subscription.repo interface this class implements.
 */
class SubscriptionRepositoryImpl(
    private val hsSubscriptionApi: SubscriptionRepository2,
    private val subscriptionTransformer: SchedulerTransformers
) : SubscriptionRepository {
    override fun initializeSubscription(subscriptionInitializationRequest: VoucherRequest): Single<Subscription> {
        return hsSubscriptionApi.initializeSubscription(subscriptionInitializationRequest)
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun completeSubscription(): Single<Subscription> {
        return hsSubscriptionApi.completeSubscription()
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun getSubscriptionPlansV2(
        latitude: Double,
        longitude: Double
    ): Single<PlanSelectionPage> {
        // Coordinates are passed through as given; this method does no range check.
        return hsSubscriptionApi.getSubscriptionPlansV2(latitude, longitude)
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun getSubscription(): Single<Subscription> {
        // getSubscription is served by getSubscriptionDetail.
        return hsSubscriptionApi.getSubscriptionDetail()
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun updateAutoRenew(autoRenew: Boolean): Single<Subscription> {
        // The Boolean is wrapped in AutoRenewSetting, so updateAutoRenew(false) passes
        // AutoRenewSetting(false) to updateAutoRenewStatus.
        return hsSubscriptionApi.updateAutoRenewStatus(AutoRenewSetting(autoRenew))
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun getSubscriptionStatus(): Single<PromoCode> {
        // The status comes back as a PromoCode, not a Subscription: the promo codes call serves it.
        return hsSubscriptionApi.getSubscriptionPromoCodes()
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun getVendorMov(vendorMovRequest: VendorMovRequest): Single<VendorMov> {
        // The VendorMovRequest goes unchanged to the plural-named getVendorsMov call.
        return hsSubscriptionApi.getVendorsMov(vendorMovRequest)
            .compose(subscriptionTransformer.singleTransformer())
    }
}
