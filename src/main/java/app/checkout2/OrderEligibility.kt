/*
 * An order is eligible exactly when isPickupDelivery holds for it.
 */
package app.checkout2

import app.config5.isPickupDelivery
import com.velrerex.android.web.v6.io.model.Order

internal object OrderEligibility {

    @JvmStatic
    fun isEligible(order: Order): Boolean {
        return order.isPickupDelivery()
    }
}
