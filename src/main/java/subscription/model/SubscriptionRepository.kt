package subscription.model

import app.auth3.TokenAuthenticator
import netlog.Logger
import netlog.rx.withLogging
import z51.w_2

/**
 * Each method creates its gateway call inside authenticator.authenticate2, then attaches
 * hsNetLogger through withLogging.
 */
class SubscriptionRepository(private val authenticator: TokenAuthenticator,
                             private val gateway: SubscriptionApi,
                             private val hsNetLogger: Logger) {

    fun getSubscriptionStatus2(): w_2<Subscription> {
        // withLogging wraps the result of authenticate2, so logging covers the authenticated call
        // rather than the raw gateway call.
        return authenticator.authenticate2 {
            gateway.getSubscriptionStatus()
        }.withLogging(hsNetLogger)
    }

    /**
     * Latitude comes before longitude here, matching the order of the gateway parameters.
     */
    fun getSubscriptionPlansV22(latitude: Double, longitude: Double): w_2<PlanSelectionPage> {
        return authenticator.authenticate2 {
            gateway.getSubscriptionPlansV2(latitude, longitude)
        }.withLogging(hsNetLogger)
    }

    fun getSubscriptionDetail2(): w_2<Subscription> {
        return authenticator.authenticate2 {
            gateway.getSubscriptionDetail()
        }.withLogging(hsNetLogger)
    }

    /**
     * The request object is passed to the gateway as given.
     */
    fun updateAutoRenewStatus2(autoRenewStatusRequest: AutoRenewSetting): w_2<Subscription> {
        return authenticator.authenticate2 {
            gateway.updateAutoRenewStatus(autoRenewStatusRequest)
        }.withLogging(hsNetLogger)
    }

    fun getSubscriptionFirstOrder2(): w_2<Campaign3> {
        return authenticator.authenticate2 {
            gateway.getSubscriptionFirstOrder()
        }.withLogging(hsNetLogger)
    }

    fun getSubscriptionPromoCodes2(): w_2<PromoCode> {
        return authenticator.authenticate2 {
            gateway.getSubscriptionPromoCodes()
        }.withLogging(hsNetLogger)
    }

    fun initializeSubscription2(subscriptionInitializationRequest: VoucherRequest): w_2<Subscription> {
        return authenticator.authenticate2 {
            gateway.initializeSubscription(subscriptionInitializationRequest)
        }
    }

    fun getUserDetails2(): w_2<List<SubscriptionKeyValue>> {
        return authenticator.authenticate2 {
            gateway.getUserDetails()
        }.withLogging(hsNetLogger)
    }

    /**
     * The request carries the location and vendorId the gateway needs for this vendor.
     */
    fun getVendorsMov2(vendorMovRequest: VendorMovRequest): w_2<VendorMov> {
        return authenticator.authenticate2 {
            gateway.getVendorsMov(vendorMovRequest)
        }.withLogging(hsNetLogger)
    }

    fun getSubscriptionBanner2(bannerRequest: OrderSummary): w_2<DialogContent> {
        return authenticator.authenticate2 {
            gateway.getSubscriptionBanner(bannerRequest)
        }.withLogging(hsNetLogger)
    }

    fun completeSubscription2(): w_2<Subscription> {
        return authenticator.authenticate2 {
            gateway.completeSubscription()
        }.withLogging(hsNetLogger)
    }

}
