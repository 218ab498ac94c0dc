package com.velrerex.net.orderhelpcenter

import com.velrerex.domain.orderhelpcenter.OrderHelpCenterGateway
import com.velrerex.domain.orderhelpcenter.reactivecomp.ReactiveCompRecommendation
import com.velrerex.net.orderhelpcenter.reactivecomp.toDomain
import com.velrerex.net.orderhelpcenter.telveren.toDomain
import app.handover.HandoverPinPopup
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RetrofitHsOrderHelpCenterGateway(
    private val service: HsOrderHelpCenterService
) : OrderHelpCenterGateway {
    override fun getReactiveCompRecommendations(orderId: Int): Single<ReactiveCompRecommendation> =
        service.getReactiveCompRecommendations(orderId).map {
            it.toDomain()
        }

    override fun showHandoverPinByOrder(orderId: Int): Single<HandoverPinPopup> =
        service.showHandoverPinByOrder(orderId).map {
            it.toDomain()
        }

    override fun issueCompensation(orderId: Int): Completable = service.issueReactiveCompensation(orderId)

    /**
     * Only the customerInitiatedContacts list is kept; its items stay network types with no domain
     * mapping.
     */
    override fun getSupportHistory(orderId: Int): Single<List<HsCustomerInitiatedContact>> =
        service.getSupportHistory(orderId).map { it.customerInitiatedContacts }
}
