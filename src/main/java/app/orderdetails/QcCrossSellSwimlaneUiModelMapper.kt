/*
 * Builds the cross-sell swimlane model for order details, or returns null unless the remote
 * QC_CROSS_SELL_SWIMLANE_AB flag is on and the order is a food order. When built, the model
 * combines the given order data, the user id from preferences, the selected address as a
 * geographic location, and the caller's navigation lambdas.
 */
package app.orderdetails

import address.SelectedAddressComponent
import android.content.Context
import android.content.Intent
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import app.crosssell2.CrossSellSwimlaneUiModel
import app.ixsavia.IxsaviaSdk
import featureflags.GroceryFlags
import app.flags.RemoteFlags
import navigation.DarkStoreExtras
import app.prefs.UserPreferences

class QcCrossSellSwimlaneUiModelMapper(
    private val fwfHelper: RemoteFlags,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val userPrefs: UserPreferences) {

    /**
     * Read from the remote flags on every access, so each createSwimlaneUiModel call sees the
     * current flag state.
     */
    private val isCrossSellEnabled: Boolean
        get() = fwfHelper.getGroceryToggles().getFlag(GroceryFlags.QC_CROSS_SELL_SWIMLANE_AB).isEnabled(fwfHelper, "order_details", "order_details")

    fun createSwimlaneUiModel(
        orderId: Int,
        isFoodOrder: Boolean,
        createdAt: Long?,
        config: IxsaviaSdk.IxsaviaConfig,
        navigateToVendor: (Context, Vendor2, String) -> Intent,
        navigateToProduct: (Context, Vendor2, String, DarkStoreExtras) -> Intent,
    ): CrossSellSwimlaneUiModel? {
        if (!isCrossSellEnabled || !isFoodOrder) {
            return null
        }

        val address = selectedAddressComponent.selectedAddress
        // With no selected address the geolocation stays null, and the model is still built.
        val geoLocation = address?.let { GeographicLocation(address.latitude.toDouble(), address.longitude.toDouble()) }

        return CrossSellSwimlaneUiModel(
            orderId = orderId,
            createdAt = createdAt,
            geolocation = geoLocation,
            userId = userPrefs.getUserId(),
            synetorConfig = config,
            navigateToVendor = navigateToVendor,
            navigateToProduct = navigateToProduct
        )
    }
}
