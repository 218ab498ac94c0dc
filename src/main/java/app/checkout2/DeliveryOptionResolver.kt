/*
 * Picks the checkout delivery option. A pickup-or-delivery toggle is returned only when the pickup
 * flag is on and exactly two options include key 5; otherwise the hidden option is returned.
 */
package app.checkout2

import app.checkout.model.DeliveryOption as DeliveryOptionV2
import app.flags.RemoteFlags

internal object DeliveryOptionResolver {
    @JvmStatic
    fun resolve(fwfHelper: RemoteFlags, deliveryOptions: List<DeliveryOptionV2>): DeliveryOption {
        val enabled = fwfHelper.nvAllowPickupOrders
        val pickupKey = 5

        if (enabled
            && deliveryOptions.size == 2
            && deliveryOptions.any { it.key == pickupKey }
        ) {
            // Of the two options, the one whose key is not 5 supplies the delivery key.
            val deliveryKey = deliveryOptions.first { it.key != pickupKey }.key
            return PickupOrDeliveryOption(pickupKey, deliveryKey)
        } else {
            return HiddenDeliveryOption
        }
    }
}
