package com.velrerex.net.subscription

import errors.mapErrors
import subscription.model.AutoRenewSetting
import subscription.model.Campaign
import subscription.model.DialogContent
import subscription.model.OrderSummary
import subscription.model.Plan
import subscription.model.PlanSelectionPage
import subscription.model.PromoCode
import subscription.model.Subscription
import subscription.model.SubscriptionApi
import subscription.model.SubscriptionKeyValue
import subscription.model.VendorMov
import subscription.model.VendorMovRequest
import subscription.model.VoucherRequest
import io.reactivex.Single
import javax.inject.Inject
/**
 * The service is supplied by dependency injection and is the only collaborator.
 */
class RetrofitHsSubscriptionGateway @Inject constructor(
    private val subscriptionService: VelreRexSubscriptionService
) : SubscriptionApi {

    override fun completeSubscription(): Single<Subscription> {
        return subscriptionService.completeSubscription().map { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionBanner(bannerRequest: OrderSummary): Single<DialogContent> {
        return subscriptionService.getSubscriptionBanner(bannerRequest.toDto()).map { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionDetail(): Single<Subscription> {
        return subscriptionService.getSubscriptionDetail().map { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionFirstOrder(): Single<Campaign> {
        // The interface name says first order, but this calls getFirstSuccessfulOrder and yields a
        // Campaign.
        return subscriptionService.getFirstSuccessfulOrder().map { it.toDomain() }.mapErrors()
    }

    /**
     * This is not part of SubscriptionApi. Plans are sorted by tier in ascending order before
     * conversion, so tiers 3, 1, 2 come out as 1, 2, 3. sortedBy is stable, so equal tiers keep
     * the server's order.
     */
    fun getSubscriptionPlans(latitude: Double, longitude: Double): Single<List<Plan>> {
        return subscriptionService.getSubscriptionPlans(latitude, longitude).map { list ->
            list.sortedBy { it.tier }
                .map {
                    it.toDomain()
                }
        }.mapErrors()
    }

    /**
     * The whole page is converted as one object, and no tier sorting is applied here.
     */
    override fun getSubscriptionPlansV2(latitude: Double, longitude: Double): Single<PlanSelectionPage> {
        return subscriptionService.getSubscriptionPlansV2(latitude, longitude).map { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionPromoCodes(): Single<PromoCode> {
        return subscriptionService.getPromoCode().map { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionStatus(): Single<Subscription> {
        return subscriptionService.getSubscriptionStatus().map { it.toDomain() }.mapErrors()
    }

    override fun getUserDetails(): Single<List<SubscriptionKeyValue>> {
        // Each entry is converted separately, so an empty list stays empty.
        return subscriptionService.getUserDetails().map { it.map { hsUserDetails -> hsUserDetails.toDomain() } }.mapErrors()
    }

    override fun getVendorsMov(vendorMovRequest: VendorMovRequest): Single<VendorMov> {
        return subscriptionService.getVendorsMov(vendorMovRequest.toDto()).map { it.toDomain() }.mapErrors()
    }

    /**
     * The request is converted to its DTO before the call is built.
     */
    override fun initializeSubscription(subscriptionInitializationRequest: VoucherRequest): Single<Subscription> {
        return subscriptionService.initializeSubscription(subscriptionInitializationRequest.toDto())
            .map { it.toDomain() }
            .mapErrors()
    }

    /**
     * The interface method maps onto the service's updateRenewStatus endpoint.
     */
    override fun updateAutoRenewStatus(autoRenewStatusRequest: AutoRenewSetting): Single<Subscription> {
        return subscriptionService.updateRenewStatus(autoRenewStatusRequest.toDto()).map { it.toDomain() }.mapErrors()

    }
}
