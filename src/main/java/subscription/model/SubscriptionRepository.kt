/*
 * Exposes each SubscriptionApi call through the same pattern. The gateway call is built inside the
 * lambda given to TokenAuthenticator.authenticate. The resulting Single is then handed to the
 * logOnError helper, imported here as withLogging, together with hsNetLogger. The repository has
 * no state, caching or mapping of its own. Each method forwards its arguments unchanged and
 * returns the same value type as the matching gateway method. Because the gateway call is created
 * inside the lambda, authenticate controls when, and how often, that call is made.
 */
package subscription.model

import io.reactivex.Single
import app.auth3.TokenAuthenticator
import app.logging.Logger
import rxlogging.logOnError as withLogging

/**
 * Each method creates its gateway call inside authenticator.authenticate, then attaches
 * hsNetLogger through withLogging.
 */
class SubscriptionRepository(private val authenticator: TokenAuthenticator,
                             private val gateway: SubscriptionApi,
                             private val hsNetLogger: Logger) {

    fun getSubscriptionStatus(): Single<Subscription> {
        // withLogging wraps the result of authenticate, so logging covers the authenticated call
        // rather than the raw gateway call.
        return authenticator.authenticate {
            gateway.getSubscriptionStatus()
        }.withLogging(hsNetLogger)
    }

    /**
     * Latitude and longitude reach the gateway untouched; no rounding or validation happens here.
     */
    fun getSubscriptionPlansV2(latitude: Double, longitude: Double): Single<PlanSelectionPage> {
        return authenticator.authenticate {
            gateway.getSubscriptionPlansV2(latitude, longitude)
        }.withLogging(hsNetLogger)
    }

    fun getSubscriptionDetail(): Single<Subscription> {
        return authenticator.authenticate {
            gateway.getSubscriptionDetail()
        }.withLogging(hsNetLogger)
    }

    /**
     * The request object is passed straight through, and the response is the updated Subscription.
     */
    fun updateAutoRenewStatus(autoRenewStatusRequest: AutoRenewSetting): Single<Subscription> {
        return authenticator.authenticate {
            gateway.updateAutoRenewStatus(autoRenewStatusRequest)
        }.withLogging(hsNetLogger)
    }

    fun getSubscriptionFirstOrder(): Single<Campaign> {
        return authenticator.authenticate {
            gateway.getSubscriptionFirstOrder()
        }.withLogging(hsNetLogger)
    }

    fun getSubscriptionPromoCodes(): Single<PromoCode> {
        return authenticator.authenticate {
            gateway.getSubscriptionPromoCodes()
        }.withLogging(hsNetLogger)
    }

    /**
     * The voucher request is forwarded as is; this method and completeSubscription both return a
     * Subscription.
     */
    fun initializeSubscription(subscriptionInitializationRequest: VoucherRequest): Single<Subscription> {
        return authenticator.authenticate {
            gateway.initializeSubscription(subscriptionInitializationRequest)
        }.withLogging(hsNetLogger)
    }

    fun getUserDetails(): Single<List<SubscriptionKeyValue>> {
        return authenticator.authenticate {
            gateway.getUserDetails()
        }.withLogging(hsNetLogger)
    }

    fun getVendorsMov(vendorMovRequest: VendorMovRequest): Single<VendorMov> {
        return authenticator.authenticate {
            gateway.getVendorsMov(vendorMovRequest)
        }.withLogging(hsNetLogger)
    }

    /**
     * The order summary is used only as the request body for fetching the banner's dialog content.
     */
    fun getSubscriptionBanner(bannerRequest: OrderSummary): Single<DialogContent> {
        return authenticator.authenticate {
            gateway.getSubscriptionBanner(bannerRequest)
        }.withLogging(hsNetLogger)
    }

    fun completeSubscription(): Single<Subscription> {
        return authenticator.authenticate {
            gateway.completeSubscription()
        }.withLogging(hsNetLogger)
    }

}
