/*
 * Reports checkout events for one pickup location and delivery type by forwarding them to
 * OrderAnythingTracker. The ShopEventArgs is built once when the tracker is created and reused for
 * every call, so a tracker keeps sending the values of the location it was made for. The nested
 * factory interface creates one tracker per location and delivery type.
 */
package app.pickup.tracking

import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.common.model.DalleviaOrderItem
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import payment.PaymentOption

class CheckoutTracker(
    private val gtmHelper: OrderAnythingTracker,
    pickupLocationInfo: PickupLocationInfo,
    deliveryType: DalleviaDeliveryType,
) {
    private val commonArgs = ShopEventArgs(pickupLocationInfo, deliveryType)

    fun changePaymentOption(newPaymentOption: PaymentOption) {
        gtmHelper.trackPaymentMethodChosen(commonArgs, paymentOptionName(newPaymentOption))
    }

    fun submitOrder(orderId: String, paymentOption: PaymentOption, orderItems: List<DalleviaOrderItem>) {
        gtmHelper.trackPurchase(commonArgs, orderId, paymentOptionName(paymentOption), orderItems)
    }

    fun removeItemFromCheckout(productName: String?) {
        gtmHelper.trackCheckoutItemRemoved(commonArgs, productName)
    }

    fun beginCheckout() {
        gtmHelper.trackBeginCheckout(commonArgs)
    }

    /**
     * Turns the payment enum into the label sent as the payment method, e.g. CARD becomes
     * "credit_card". The when has no else, so a new PaymentOption constant fails to compile here
     * until it gets a label.
     */
    private fun paymentOptionName(paymentOption: PaymentOption): String = when (paymentOption) {
        PaymentOption.CASH -> "cash"
        PaymentOption.CARD -> "credit_card"
    }

    interface CheckoutTrackerFactory {
        fun create(pickupLocationInfo: PickupLocationInfo, deliveryType: DalleviaDeliveryType): CheckoutTracker
    }
}
