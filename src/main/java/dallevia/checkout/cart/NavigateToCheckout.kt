/*
 * Event asking the screen to open checkout for a location with prepared arguments.
 */
package dallevia.checkout.cart

import com.velrerex.dallevia.common.model.CheckoutArgs
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo

class NavigateToCheckout(
    val pickupLocationInfo: PickupLocationInfo,
    val checkoutArgs: CheckoutArgs
) : OrderValuesBase()
