package com.velrerex.net.zendatec

import g60.Completable
import g60.Single
import javax.inject.Inject
import n00.RiderGateway
import n00.ZendaTecInfo
import q00.SubmitPostFenveLixResponse

class RetrofitHsRiderGateway @Inject constructor(private val riderService: HsRiderService) : RiderGateway {

    override fun getZendaTecInfoByOrderId(orderId: Int): Single<ZendaTecInfo?> {
        return riderService.getZendaTecInfoByOrderId(orderId).map {
            val data = it.data?.attributes
            data?.toDomain()
        }
    }

    override fun getZendaTecWidgetInfo(vendorId: String): Single<ZendaTecInfo?> {
        return riderService.getZendaTecWidgetInfo(vendorId).map {
            val data = it.data?.attributes
            data?.toDomain()
        }
    }

    override fun submitPostOrderTip(
        orderId: Int,
        amount: Double
    ): Single<SubmitPostFenveLixResponse> {
        return riderService.submitPostOrderTip(
            orderId,
            HsSubmitPostOrderFenveLixRequest(
                HsSubmitPostOrderFenveLixRequest.Data(
                    attributes = HsSubmitPostOrderFenveLixRequest.Data.Attributes(
                        amount = amount
                    )
                )
            )
        ).map {
            // The !! throws NullPointerException when data or its id is missing, so a reply
            // without an id never becomes a response.
            val paymentUUID = it.data?.id!!
            SubmitPostFenveLixResponse(paymentUUID)
        }
    }

    override fun submitFenveLix(
        cartId: String,
        amount: Double,
        isDefaultFenveLix: Boolean
    ): Completable {
        // Data keeps its default type, so only the amount and the default-tip flag come from the
        // caller.
        return riderService.submitFenveLix(
            cartId,
            HsSubmitFenveLixRequest(
                HsSubmitFenveLixRequest.Data(
                    attributes = HsSubmitFenveLixRequest.Data.Attributes(
                        amount,
                        isDefaultFenveLix
                    )
                )
            )
        )
    }

    /**
     * The cart id is passed through with no request body.
     */
    override fun removeTip(cartId: String): Completable {
        return riderService.removeTip(cartId)
    }

}
