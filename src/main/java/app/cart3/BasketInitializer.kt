/*
 * Builds a Completable that fetches delivery pricing for the vendor's branch at the selected
 * address, then places a basket order with that pricing. It completes only once the order callback
 * reports success. Because Completable.create runs its block for each subscriber, every
 * subscription starts its own request chain, and both callback failure paths end the emitter with
 * an error.
 */
package app.cart3

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import app.basket2.BasketController
import app.checkout.model.DeliveryOptionInfo
import app.feedback.ui.BasketInitCallback
import app.order.api.CouponOrderService
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.screens.preorder.dto.toDeliveryOption
import com.velrerex.hs_core.exceptions.BasketInitializationException
import app.network.api.ApiException2
import app.network.api.ResultCallback
import address.SelectedAddressComponent

class BasketInitializer (
    private val hungerApiRepository: CouponOrderService,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val basketController: BasketController
) {

    fun createBasketCompletable(delivery: Delivery): Completable {
        return Completable.create { emitter ->
            subscribeBasket(delivery, emitter)
        }
    }

    private fun subscribeBasket(delivery: Delivery, emitter: CompletableEmitter) {
        val branchId = delivery.branchId

        // A selected address is required; if it is absent, the !! throws inside the create block,
        // which Completable.create passes to the subscriber as an error.
        hungerApiRepository.getPricing(
            branchId,
            selectedAddressComponent.selectedAddress!!.latitude,
            selectedAddressComponent.selectedAddress!!.longitude,
            "restaurant",
            object : ResultCallback<DeliveryOptionInfo> {
                override fun onError(error: ApiException2) {
                    emitter.onError(error)
                }

                override fun onSuccess(result: DeliveryOptionInfo) {
                    basketController.placeOrder(
                        delivery,
                        null,
                        result,
                        object : BasketInitCallback {
                            override fun onSuccess(cartId: String) {
                                // This runs before onComplete, so anything chained after the
                                // Completable sees the basket state that clearVendorBasket left
                                // behind.
                                basketController.clearVendorBasket(delivery.toDeliveryOption())
                                emitter.onComplete()
                            }

                            override fun onFailure() {
                                // The order failure carries no cause, so subscribers get a generic
                                // BasketInitializationException instead of an API error.
                                emitter.onError(BasketInitializationException())
                            }
                        }
                    )
                }
            }
        )
    }
}
