package app.subscription.repo

import app.util3.SchedulerTransformers
import subscription.model.AutoRenewSetting
import subscription.model.PlanSelectionPage
import subscription.model.PromoCode
import subscription.model.Subscription
import subscription.model.SubscriptionRepository2
import subscription.model.VendorMov
import subscription.model.VendorMovRequest
import subscription.model.VoucherRequest
import z51.w_2

/**
 * Every call goes through subscriptionTransformer.singleTransformer(), so all results share one
 * scheduler setup. New methods should do the same.
 */
class SubscriptionRepositoryImpl(
    private val hsSubscriptionApi: SubscriptionRepository2,
    private val subscriptionTransformer: SchedulerTransformers
) : SubscriptionRepository {
    override fun initializeSubscription(subscriptionInitializationRequest: VoucherRequest): w_2<Subscription> {
        return hsSubscriptionApi.initializeSubscription2(subscriptionInitializationRequest)
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun completeSubscription(): w_2<Subscription> {
        return hsSubscriptionApi.completeSubscription2()
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun getSubscriptionPlansV2(
        latitude: Double,
        longitude: Double
    ): w_2<PlanSelectionPage> {
        return hsSubscriptionApi.getSubscriptionPlansV22(latitude, longitude)
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun getSubscription(): w_2<Subscription> {
        // getSubscription is served by getSubscriptionDetail2.
        return hsSubscriptionApi.getSubscriptionDetail2()
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun updateAutoRenew(autoRenew: Boolean): w_2<Subscription> {
        // The boolean is wrapped in AutoRenewSetting before being sent.
        return hsSubscriptionApi.updateAutoRenewStatus2(AutoRenewSetting(autoRenew))
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun getSubscriptionStatus(): w_2<PromoCode> {
        // The status comes back as a PromoCode, not a Subscription.
        return hsSubscriptionApi.getSubscriptionStatus2()
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun getVendorMov(vendorMovRequest: VendorMovRequest): w_2<VendorMov> {
        return hsSubscriptionApi.getVendorsMov2(vendorMovRequest)
            .g(subscriptionTransformer.singleTransformer())
    }
}
