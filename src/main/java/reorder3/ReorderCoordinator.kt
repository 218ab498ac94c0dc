/*
 * Implements ReorderDelegate in three ways: it gates reorder features on ReorderFwfChecker flags,
 * restores saved ReorderGtm tracking state from a Bundle, and turns a reorder request into a
 * Delivery that it passes to ReOrderBasketInitializer.
 */
package reorder3

import android.os.Bundle
import address.SelectedAddressComponent
import app.checkout.model.ReorderGtm
import app.feedback.ui.BasketInitCallback
import app.helpers.AppUtils
import app.ordersummary.CartSummary
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.net.DeliveryOptionList
import com.velrerex.vendor.Vendor2
import reorder.ReorderMapper
import reorder4.ReorderDelegate
import reorder4.ReorderFwfChecker

/**
 * Handles reorders and checks whether reordering is enabled and available.
 */
class ReorderCoordinator(
    private val selectedAddressComponent: SelectedAddressComponent,
    private val reorderFwfHelper: ReorderFwfChecker,
    private val reOrderBasketInitializer: ReOrderBasketInitializer,
) : ReorderDelegate {

    /**
     * Returns null when reorder is disabled, or when the bundle is null or lacks the REORDER_GTM
     * key. On older Android versions the untyped getter is cast, so a value of another type also
     * yields null.
     */
    override fun createState(bundle: Bundle?): ReorderGtm? {
        if (!isReorderEnabled()) return null
        return if (bundle != null && bundle.containsKey("REORDER_GTM")) {
            val gtm = if (AppUtils.isTiramisuOrLater()) {
                bundle.getParcelable("REORDER_GTM", ReorderGtm::class.java)
            } else {
                (bundle.getParcelable("REORDER_GTM") as? ReorderGtm)
            }
            gtm
        } else {
            null
        }
    }

    override suspend fun reorder(
        vendor: Vendor2,
        reorder: CartSummary,
        deliveryOptionList: DeliveryOptionList,
        callback: BasketInitCallback,
    ) {
        // Without a selected address, the callback receives onFailure. If there is an address but
        // the summary has no branch, no Delivery is built and the method returns without calling
        // the initializer or the callback.
        if (selectedAddressComponent.hasSelectedAddress()) {
            val delivery = reorder.branch?.let {
                ReorderMapper.toDelivery(vendor, it, false)
            }
            if (delivery != null) {
                reOrderBasketInitializer.initBasket(vendor, delivery, reorder, deliveryOptionList, callback)
            }
        } else {
            callback.onFailure()
        }
    }

    /**
     * Enabled and available are separate checks, each backed by its own flag.
     */
    override fun isReorderEnabled(): Boolean {
        return reorderFwfHelper.isReorderFwfAbEnabled()
    }

    override fun isReorderAvailable(): Boolean {
        return reorderFwfHelper.isQcReorderEnabled()
    }
}
