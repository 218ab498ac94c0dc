package com.velrerex.net.subscription

import errors.mapErrors
import subscription.model.AutoRenewSetting
import subscription.model.Campaign3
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
import z51.w_2

class RetrofitHsSubscriptionGateway(
    private val subscriptionService: VelreRexSubscriptionService
) : SubscriptionApi {

    override fun completeSubscription(): w_2<Subscription> {
        return subscriptionService.completeSubscription().C { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionBanner(bannerRequest: OrderSummary): w_2<DialogContent> {
        return subscriptionService.getSubscriptionBanner(bannerRequest.toDto()).C { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionDetail(): w_2<Subscription> {
        return subscriptionService.getSubscriptionDetail().C { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionFirstOrder(): w_2<Campaign3> {
        // Delegates to the service's getFirstSuccessfulOrder despite the differing name.
        return subscriptionService.getFirstSuccessfulOrder().C { it.toDomain() }.mapErrors()
    }

    fun getSubscriptionPlans(latitude: Double, longitude: Double): w_2<List<Plan>> {
        return subscriptionService.getSubscriptionPlans(latitude, longitude).C { list ->
            list.sortedBy { it.tier }
                .map {
                    it.toDomain()
                }
        }.mapErrors()
    }

    override fun getSubscriptionPlansV2(latitude: Double, longitude: Double): w_2<PlanSelectionPage> {
        return subscriptionService.getSubscriptionPlansV2(latitude, longitude).C { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionPromoCodes(): w_2<PromoCode> {
        return subscriptionService.getPromoCode().C { it.toDomain() }.mapErrors()
    }

    override fun getSubscriptionStatus(): w_2<Subscription> {
        return subscriptionService.getSubscriptionStatus().C { it.toDomain() }.mapErrors()
    }

    override fun getUserDetails(): w_2<List<SubscriptionKeyValue>> {
        // Each user detail entry is mapped on its own; an empty list stays empty.
        return subscriptionService.getUserDetails().C { it.map { hsUserDetails -> hsUserDetails.toDomain() } }.mapErrors()
    }

    override fun getVendorsMov(vendorMovRequest: VendorMovRequest): w_2<VendorMov> {
        return subscriptionService.getVendorsMov(vendorMovRequest.toDto()).C { it.toDomain() }.mapErrors()
    }

    override fun initializeSubscription(subscriptionInitializationRequest: VoucherRequest): w_2<Subscription> {
        return subscriptionService.initializeSubscription(subscriptionInitializationRequest.toDto())
            .C { it.toDomain() }
            .mapErrors()
    }

    override fun updateAutoRenewStatus(autoRenewStatusRequest: AutoRenewSetting): w_2<Subscription> {
        // Delegates to the service's updateRenewStatus, sending the setting converted with toDto.
        return subscriptionService.updateRenewStatus(autoRenewStatusRequest.toDto()).C { it.toDomain() }.mapErrors()

    }
}
