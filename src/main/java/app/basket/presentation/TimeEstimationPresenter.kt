/*
 * Builds a delivery-time estimation request from the selected address and a basket's cart, sends
 * it through the estimation source, and writes the result back into the basket. requestEstimation
 * gathers the cart fields, passes them to buildTimeEstimationRequest and subscribes to the
 * returned Single. On success it runs bindEstimation and then updateEstimate, and each of them
 * pushes the same BasketSummary to the delivery store. Failures go to EstimationErrorHandler, and
 * every subscription stays in one CompositeDisposable until dispose clears it.
 */
package app.basket.presentation

import address.SelectedAddressComponent
import app.basket5.DeliveryStore
import app.checkout.model.BasketSummary
import app.checkout.model.MeasureValue
import app.checkout.model.OrderItem
import com.velrerex.android.web.v6.screens.checkout.presenter.InvalidMenuItemException
import com.velrerex.net.CartItem
import com.velrerex.net.TimeEstimationRequest
import errors.ErrorReporter
import app.ordertracking.TesMeasurement
import app.ordertracking.TimeEstimation2
import featureflags.GroceryFlags
import app.flags.RemoteFlags
import io.reactivex.disposables.CompositeDisposable
import app.model.Place2
import app.logging.Logger
import app.helpers.PriceFormatter
import app.timeestimation.OriginatingPage
import app.timeestimation.TimeEstimationSource

class TimeEstimationPresenter(
    private val orderEstimationRepository: TimeEstimationSource,
    private val basketRepository: DeliveryStore,
    private val errorLogger: Logger,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val errorReporter: ErrorReporter,
    private val fwfHelper: RemoteFlags,
) {
    // Initiate the disposable object for your transformations
    private val compositeDisposable = CompositeDisposable()

    private fun buildTimeEstimationRequest(
        cartId: String,
        branchId: Int,
        address: Place2,
        currentOrderItems: List<OrderItem>,
        deliveryOptionFromBasket: Int,
        isPickup: Boolean,
    ): TimeEstimationRequest {
        // Items with neither a menuItemId nor a menuItem label are reported and dropped by
        // mapNotNull, so the request can carry fewer items than the cart; the numeric id wins over
        // the label when both exist.
        val cartItems = currentOrderItems.mapNotNull { orderItem ->
            val itemId =
                orderItem.menuItemId?.toString() ?: orderItem.menuItem?.label ?: run {
                    val errorMessage =
                        "menuitemId is ${orderItem.menuItemId} And synetorMenuitemId is ${orderItem.menuItem?.label}"
                    errorReporter.report(InvalidMenuItemException(errorMessage))
                    null
                }

            itemId?.let {
                val unitCost = calculateUnitCost(orderItem)
                CartItem(it, orderItem.count.toInt(), unitCost)
            }
        }

        // Pickup requests always use delivery option 5
        val deliveryOption = if (isPickup) 5 else deliveryOptionFromBasket
        return TimeEstimationRequest(
            branchId,
            deliveryOption,
            address.latitude.toDouble(),
            address.longitude.toDouble(),
            cartItems,
            cartId,
        )
    }


    /**
     * Copies the estimate's measurement into legacyInfo and stores the whole estimate on payment
     * before persisting; updateEstimate runs right after this and persists the same object again.
     */
    private fun bindEstimation(basketSummary: BasketSummary, estimate: TimeEstimation2) {
        basketSummary.legacyInfo =
            MeasureValue(estimate.measurement.value, estimate.measurement.unit)
        basketSummary.payment = estimate
        basketRepository.updateCurrent(basketSummary)
    }

    private fun updateEstimate(
        basketSummary: BasketSummary,
        measurement: TesMeasurement,
        callback: TimeEstimationListener,
    ) {
        // The listener gets the value before the basket is changed or persisted.
        callback.onEstimationReceived(measurement.value, measurement.unit)

        // isApproved only ever turns on here: once true it stays true, otherwise it becomes true
        // when the new value differs from the stored message, e.g. stored 20 and new 25 gives
        // true, while new 20 leaves it false.
        if (!basketSummary.isApproved) {
            basketSummary.isApproved = basketSummary.message != measurement.value
        }

        basketSummary.message = measurement.value
        basketRepository.updateCurrent(basketSummary)
    }

    fun calculateUnitCost(it: OrderItem): Double {
        return if (fwfHelper.flagGroupEight.getBooleanFlag(GroceryFlags.ENABLE_UNIT_COST_IN_ESTIMATION_API)) {
            // Cost of a single unit, formatted as a price
            PriceFormatter.formatPrice(it.totalCost.toDouble() / it.count.toDouble()).toDouble()
        } else {
            it.totalCost.toDouble()
        }
    }

    fun requestEstimation(
        isPickup: Boolean,
        originatingPage: OriginatingPage,
        basketItem: BasketSummary,
        callback: TimeEstimationListener,
    ) {
        val address = selectedAddressComponent.selectedAddress
        // Without a selected address the failure is only reported: no request is made and the
        // callback is never invoked.
        if (address == null) {
            errorReporter.report(java.lang.IllegalStateException("Address is not selected"))
            return
        }
        val cartId = basketItem.cart.cartId
        val branchId = basketItem.cart.branchId.toInt()
        val currentOrderItems = basketItem.cart.orderitems ?: emptyList()
        val deliveryOptionFromBasket = basketItem.shipment.selectedOption.toInt()

        val request = buildTimeEstimationRequest(
            cartId = cartId,
            branchId = branchId,
            address = address,
            currentOrderItems = currentOrderItems,
            deliveryOptionFromBasket = deliveryOptionFromBasket,
            isPickup = isPickup
        )

        val estimateSingle =
            orderEstimationRepository
                .estimateTime(request, originatingPage)

        val disposable = estimateSingle.subscribe(
            // Handles success case with view changes and storing details on basket
            { estimate ->
                bindEstimation(basketItem, estimate)
                updateEstimate(basketItem, estimate.measurement, callback)
            },
            // Handles error
            EstimationErrorHandler(callback, this)
        )
        compositeDisposable.add(disposable)
    }

    // Disposes calls to free memory
    fun dispose() {
        // clear, unlike dispose on the composite, cancels the current subscriptions but leaves the
        // container usable, so requestEstimation still works after this call.
        compositeDisposable.clear()
    }

    private class EstimationErrorHandler(
        val callback: TimeEstimationListener,
        private val localRef: TimeEstimationPresenter,
    ) : (Throwable) -> Unit {
        /**
         * Reaches the presenter's private errorLogger because a nested class can see its outer
         * class's private members; the log message is passed as a function object rather than as a
         * string.
         */
        override fun invoke(t: Throwable) {
            callback.onRetry()
            localRef.errorLogger.log(t, FailureMessage)
        }

        object FailureMessage : () -> String {
            override fun invoke() = "getDeliveryTimeEstimation failed"
        }
    }
}
