/*
 * Fetches delivery or pickup time estimates, choosing between two backends by a remote flag on
 * each call. estimateTime is the entry point: it builds the backend Single, applies the shared
 * scheduler transformer, then maps failures through ApiErrorMapper.
 */
package app.timeestimation

import io.reactivex.Single
import app.config5.ApiErrorMapper
import app.flags.RemoteFlags
import ordertracking.OrderTrackingApi
import app.ordertracking.SingleVendorTesInput
import app.ordertracking.TimeEstimation2
import app.util3.SchedulerTransformers
import com.velrerex.net.HsOrderApi
import com.velrerex.net.TimeEstimationRequest
import featureflags.AppFeatureFlag

class TimeEstimationRepository(
    private val hsOrderApi: HsOrderApi,
    private val hsOrderTrackingApi: OrderTrackingApi,
    private val fwfHelper: RemoteFlags,
    private val subscriptionTransformer: SchedulerTransformers
) : TimeEstimationSource {

    private fun estimateViaTracking(
        timeEstimationRequest: TimeEstimationRequest,
        originatingPage: OriginatingPage,
    ): Single<TimeEstimation2> {
        // The flag is read when estimateTime is called, not on subscription, so a Single built
        // earlier keeps the backend it chose.
        return if (fwfHelper.flagGroupFive.isEnabled(AppFeatureFlag.TES_VIA_HTTP)) {
            // Request fields are remapped: branchId becomes vendorId, delivery coordinates become
            // latitude and longitude, and both enums travel as integer codes.
            hsOrderTrackingApi.getSingleVendorTimeEstimation(
                SingleVendorTesInput(
                    vendorId = timeEstimationRequest.branchId,
                    fulfillmentType = timeEstimationRequest.toFulfillmentType().code,
                    originatingPage = originatingPage.code,
                    latitude = timeEstimationRequest.deliveryLatitude,
                    longitude = timeEstimationRequest.deliveryLongitude,
                    orderItems = timeEstimationRequest.cartItems,
                    cartId = timeEstimationRequest.cartId

                )
            )
        } else {
            hsOrderApi.getTimeEstimation(timeEstimationRequest)
        }
    }

    // delivery option 5 is pickup
    private fun TimeEstimationRequest.toFulfillmentType() =
        if (deliveryOption == 5)
            /**
             * Every other deliveryOption value falls to DELIVERY, so 5 sends code 2 while 1 or 3
             * send code 1.
             */
            FulfillmentType.PICKUP
        else
            FulfillmentType.DELIVERY

    override fun estimateTime(
        request: TimeEstimationRequest,
        originatingPage: OriginatingPage
    ): Single<TimeEstimation2> {
        return estimateViaTracking(request, originatingPage)
            .compose(subscriptionTransformer.singleTransformer())
            .onErrorResumeNext(ApiErrorMapper())
    }
}
