/*
 * Builds pick-up details from an order, returning null unless it is a pickup delivery.
 */
package app.di11

import app.config5.isPickupDelivery
import app.config5.toBranchLocation
import com.velrerex.android.web.v6.io.model.Order

fun Order.toPickUiModel(): MapTrackingViewModel.UiModel.PickUpUiModel? {
    if (!isPickupDelivery()) {
        return null
    }

    return MapTrackingViewModel.UiModel.PickUpUiModel(
        vendorLocation = toBranchLocation(),
        branchName = branch.restaurant.name,
    )
}
