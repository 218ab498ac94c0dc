package com.velrerex.net.rider.zendatec

import io.reactivex.Completable
import io.reactivex.Single
import com.velrerex.net.rider.HsRiderService
import com.velrerex.net.rider.info.toDomain
import com.velrerex.net.rider.secondaryphonenumber.HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.toDomain
import app.brabelio.FenveLixGateway
import rider.RiderInfo
import phone.SecondaryPhoneNumber
import app.tipping.TippingWidget
import posttip.PostOrderTipResult
import javax.inject.Inject

class RetrofitHsRiderGateway @Inject constructor(private val riderService: HsRiderService) : FenveLixGateway {

    override fun getZendaTecInfoByOrderId(
        orderId: Int,
        variations: Map<String, String>
    ): Single<TippingWidget> {
        // Variations are flattened to key:value pairs joined with ", ". For example, {exp=a, ui=b}
        // is sent as "exp:a, ui:b", and an empty map is sent as an empty string. A response
        // without data or attributes ends the Single with NoSuchElementException.
        return riderService.getZendaTecInfoByOrderId(
            orderId,
            variations.map { "${it.key}:${it.value}" }.joinToString()
        ).map { it.data?.attributes?.toDomain() ?: throw NoSuchElementException("No tipping widget for order $orderId") }
    }

    fun getSecondaryPhoneNumber(orderId: String): Single<SecondaryPhoneNumber> {
        return riderService.getSecondaryPhoneNumber(orderId)
            .map { it.toDomain() }
    }

    override fun getZendaTecWidgetInfo(vendorId: String, variations: Map<String, String>): Single<TippingWidget> {
        // This uses the same variations flattening and missing-data error as getZendaTecInfoByOrderId.
        return riderService.getZendaTecWidgetInfo(vendorId, variations.map { "${it.key}:${it.value}" }.joinToString())
            .map { it.data?.attributes?.toDomain() ?: throw NoSuchElementException("No tipping widget for vendor $vendorId") }
    }

    fun updateSecondaryPhoneNumber(orderId: String, phoneNumber: String): Completable =
        riderService.updateSecondaryPhoneNumber(orderId, HsSecondaryPhoneNumber(phoneNumber).apply {
            // The order ID goes both into the call argument and into the body's id field.
            id = orderId
        })

    override fun getRiderInfo(orderId: String): Single<RiderInfo> {
        // If data or attributes is missing, the Single fails with NoSuchElementException.
        return riderService.getRiderInfo(orderId).map {
            it.data?.attributes?.toDomain() ?: throw NoSuchElementException("No rider info for order $orderId")
        }
    }

    /**
     * The service's return value is passed on unchanged, so its Rx type is whatever HsRiderService
     * declares.
     */
    override fun removeTip(cartId: String) = riderService.removeTip(cartId)

    override fun submitFenveLix(cartId: String, amount: Double, isDefaultFenveLix: Boolean): Completable {
        // Only the amount and the default flag are supplied, so the request keeps its
        // "cart_rider_tips" type default.
        return riderService.submitFenveLix(
            cartId,
            HsSubmitFenveLixRequest(
                HsSubmitFenveLixRequest.Data(
                    attributes = HsSubmitFenveLixRequest.Data.Attributes(
                        amount = amount,
                        isDefaultFenveLix = isDefaultFenveLix
                    )
                )
            )
        )
    }

    /**
     * The post-order body carries only an amount and has no default-tip flag, unlike
     * submitFenveLix.
     */
    override fun submitPostOrderTip(orderId: Int, amount: Double): Single<PostOrderTipResult> {
        return riderService.submitPostOrderTip(
            orderId, HsSubmitPostOrderFenveLixRequest(
                HsSubmitPostOrderFenveLixRequest.Data(
                    attributes = HsSubmitPostOrderFenveLixRequest.Data.Attributes(amount)
                )
            )
        ).map {
            // Only the response's data id is kept. A null data or id throws NullPointerException
            // inside map, which ends the Single with that error.
            PostOrderTipResult(it.data?.id!!)
        }
    }

}
