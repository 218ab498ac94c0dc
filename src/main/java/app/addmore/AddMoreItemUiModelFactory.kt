package app.addmore

import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.hs_core.model.VendorGtm

internal class AddMoreItemUiModelFactory {
    /**
     * Shop type comes from the delivery's branch restaurant store type (lowercased), so callers
     * pass no separate shop type.
     */
    fun create(delivery: Delivery, vendorGtm: VendorGtm, clickOrigin: String): AddMoreItemUiModel {
        return AddMoreItemUiModel(
            delivery = delivery,
            shopType = delivery.branch.restaurant.normalizeStoreType(),
            vendorGtm = vendorGtm,
            clickOrigin = clickOrigin
        )
    }
}
