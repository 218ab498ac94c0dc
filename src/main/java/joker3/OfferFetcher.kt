package joker3

import app.network.api.ResultCallback
import app.order.api.ApiClient
import com.velrerex.android.web.v6.io.model.Offer

/**
 *
 * this class will fetch offer based on if vendor supports the api then
 * we will use that api to fetch offer otherwise it will fetch offer from restaurant api
 *
 */

class OfferFetcher(
    private val restaurantId: Int?,
    private val branchId: Int?,
    private val lat: Double?,
    private val lng: Double?,
    private val outerCallback: ResultCallback<Offer>,
    private val supportsSplitByDeliveryOption: Boolean,
    private val isPickup: Boolean
) {
    /**
     * Limits the restaurant-offer fallback to at most one request per instance.
     */
    private var fallbackSent: Boolean = false

    /**
     *
     * fetches offer based on api type and current delivery type
     *
     */

    fun fetch(offerType: Int) {
        // Only pickup sends a delivery type; otherwise null goes to either endpoint.
        val deliveryType: String? = if (isPickup) "pickup_delivery" else null
        if (supportsSplitByDeliveryOption) {
            ApiClient.getInstance()
                .fetchOffer(restaurantId, branchId, lat, lng, offerType, deliveryType, outerCallback)
        } else {
            // After the first fallback, later fetch calls do nothing and the callback gets no new
            // result.
            if (!fallbackSent) {
                // This endpoint takes no offerType, so the argument is ignored on this path.
                ApiClient.getInstance().fetchDefaultOffer(
                    restaurantId,
                    branchId,
                    lat,
                    lng,
                    deliveryType,
                    outerCallback
                )
                fallbackSent = true
            }
        }
    }


}
