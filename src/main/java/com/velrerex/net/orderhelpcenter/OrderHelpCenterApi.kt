package com.velrerex.net.orderhelpcenter

import app.handover.HandoverPinPopup
import com.velrerex.domain.orderhelpcenter.OrderHelpCenterGateway
import com.velrerex.domain.orderhelpcenter.reactivecomp.ReactiveCompRecommendation
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The order help center's calls for the post-order screens (handover PIN, reactive compensation),
 * in RxJava 2 form so they compose with the app's scheduler transformers.
 */
interface OrderHelpCenterApi {

    fun getHandoverPinPopup(orderId: Int): Single<HandoverPinPopup>

    fun getCompensation(orderId: Int): Single<ReactiveCompRecommendation>

    fun claimCompensation(orderId: Int): Completable

    fun getSupportHistory(orderId: Int): Single<List<HsCustomerInitiatedContact>>
}

/**
 * Runs each call through the gateway, carrying its result, error and disposal across to RxJava 2.
 */
class GatewayOrderHelpCenterApi @Inject constructor(
    private val gateway: OrderHelpCenterGateway
) : OrderHelpCenterApi {

    override fun getHandoverPinPopup(orderId: Int): Single<HandoverPinPopup> =
        gateway.showHandoverPinByOrder(orderId).toRx2()

    override fun getCompensation(orderId: Int): Single<ReactiveCompRecommendation> =
        gateway.getReactiveCompRecommendations(orderId).toRx2()

    override fun claimCompensation(orderId: Int): Completable =
        Completable.create { emitter ->
            val disposable = gateway.issueCompensation(orderId)
                .subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
            emitter.setCancellable { disposable.dispose() }
        }

    override fun getSupportHistory(orderId: Int): Single<List<HsCustomerInitiatedContact>> =
        gateway.getSupportHistory(orderId).toRx2()

    private fun <T : Any> io.reactivex.rxjava3.core.Single<T>.toRx2(): Single<T> =
        Single.create { emitter ->
            val disposable = subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
            emitter.setCancellable { disposable.dispose() }
        }
}
