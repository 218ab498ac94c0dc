/*
 * Declares reorder operations: starting a reorder of a past cart for a vendor with basket
 * callbacks, two availability checks, and building ReorderGtm state from an optional Bundle.
 */
package reorder4

import android.os.Bundle
import app.checkout.model.ReorderGtm
import app.feedback.ui.BasketInitCallback
import app.ordersummary.CartSummary
import com.velrerex.net.DeliveryOptionList
import com.velrerex.vendor.Vendor2

interface ReorderDelegate {
    suspend fun reorder(
        vendor: Vendor2,
        reorder: CartSummary,
        deliveryOptionList: DeliveryOptionList,
        callback: BasketInitCallback,
    )

    fun isReorderEnabled(): Boolean

    fun isReorderAvailable(): Boolean

    fun createState(bundle: Bundle?): ReorderGtm?
}
