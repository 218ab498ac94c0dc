package com.velrerex.domain.orderhelpcenter

import app.handover.HandoverPinPopup
import com.velrerex.net.orderhelpcenter.HsCustomerInitiatedContact
import com.velrerex.domain.orderhelpcenter.reactivecomp.ReactiveCompRecommendation
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The order help center's calls for one order: the compensation it may offer after a problem
 * (and claiming it), and the PIN the customer shows the rider at handover.
 */
interface OrderHelpCenterGateway {

    fun getReactiveCompRecommendations(orderId: Int): Single<ReactiveCompRecommendation>

    fun showHandoverPinByOrder(orderId: Int): Single<HandoverPinPopup>

    /** Claims the recommended compensation for the order. */
    fun issueCompensation(orderId: Int): Completable

    /** The support tickets the customer opened about the order. */
    fun getSupportHistory(orderId: Int): Single<List<HsCustomerInitiatedContact>>
}
