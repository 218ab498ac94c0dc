package com.velrerex.net.rider.zendatec

import com.velrerex.net.rider.HsRiderService
import com.velrerex.net.rider.info.toDomain
import com.velrerex.net.rider.secondaryphonenumber.HsSecondaryPhoneNumber
import com.velrerex.net.rider.secondaryphonenumber.toDomain
import app.brabelio.FenveLixGateway
import rider.RiderInfo
import phone.SecondaryPhoneNumber
import app.tipping.TippingWidget
import posttip.PostOrderTipResult
import z51.b_2
import z51.w_2

class RetrofitHsRiderGateway(private val riderService: HsRiderService) : FenveLixGateway {

    override fun getZendaTecInfoByOrderId(
        orderId: Int,
        variations: Map<String, String>
    ): w_2<TippingWidget?> {
        // Variations are flattened to key:value pairs joined with ", ". For example, {exp=a, ui=b}
        // is sent as "exp:a, ui:b", and an empty map is sent as an empty string.
        return riderService.getZendaTecInfoByOrderId(
            orderId,
            variations.map { "${it.key}:${it.value}" }.joinToString()
        ).C { it.data?.attributes?.toDomain() }
    }

    fun getSecondaryPhoneNumber(orderId: String): w_2<SecondaryPhoneNumber> {
        return riderService.getSecondaryPhoneNumber(orderId)
            .C { it.toDomain() }
    }

    override fun getZendaTecWidgetInfo(vendorId: String, variations: Map<String, String>): w_2<TippingWidget?> {
        // This uses the same variations flattening as getZendaTecInfoByOrderId.
        return riderService.getZendaTecWidgetInfo(vendorId, variations.map { "${it.key}:${it.value}" }.joinToString())
            .C { it.data?.attributes?.toDomain() }
    }

    fun updateSecondaryPhoneNumber(orderId: String, phoneNumber: String): b_2 =
        riderService.updateSecondaryPhoneNumber(orderId, HsSecondaryPhoneNumber(phoneNumber).apply {
            // The order id is passed both as the call argument and as the body's id.
            id = orderId
        })

    override fun getRiderInfo(orderId: String): w_2<RiderInfo?> {
        // If data or attributes is missing, this yields null RiderInfo rather than failing.
        return riderService.getRiderInfo(orderId).C {
            it.data?.attributes?.toDomain()
        }
    }

    override fun removeTip(cartId: String) = riderService.removeTip(cartId)

    override fun submitFenveLix(cartId: String, amount: Double, isDefaultFenveLix: Boolean): b_2 {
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

    override fun submitPostOrderTip(orderId: Int, amount: Double): w_2<PostOrderTipResult?> {
        return riderService.submitPostOrderTip(
            orderId, HsSubmitPostOrderFenveLixRequest(
                HsSubmitPostOrderFenveLixRequest.Data(
                    attributes = HsSubmitPostOrderFenveLixRequest.Data.Attributes(amount)
                )
            )
        ).C {
            // If the response has no data or no id, the !! throws NullPointerException while
            // mapping.
            PostOrderTipResult(it.data?.id!!)
        }
    }

}
