package reorder.ui

import app.address.SelectedAddressComponent
import app.ordersummary.CartSummary
import app.result.ResultFactory
import com.velrerex.orderhistory.R
import com.velrerex.vendor.StoreType
import home.campaign.StringResIdWrapper
import reorder4.ReorderDelegate

class ReorderButtonUiMapper(
    private val selectedAddressComponent: SelectedAddressComponent,
    private val reorderDataHelper: ReorderDelegate,
) {
    /**
     * A null or empty message falls back to an error holding the generic currently-unavailable
     * string resource.
     */
    private fun toUnavailableMessage(unavailableMessage: String?) = when {
        unavailableMessage.isNullOrEmpty() -> ResultFactory.error(StringResIdWrapper(R.string.currently_unavailable))
        else -> ResultFactory.success(unavailableMessage)
    }

    /**
     * Dark stores are gated by availability. Every other store type, including null, is gated by
     * the enabled flag.
     */
    private fun isUnavailableForStoreType(storeType: StoreType?): Boolean = if (storeType == StoreType.SyneTor) {
        !reorderDataHelper.isReorderAvailable
    } else {
        !reorderDataHelper.isReorderEnabled
    }

    /**
     * Hidden when reorder is off for this store type, no address is selected, there is no reorder,
     * or credit-card acceptance is unknown.
     */
    private fun isReorderUnavailable(reorder: CartSummary.Branch2?, storeType: StoreType?) =
        isUnavailableForStoreType(storeType) || !selectedAddressComponent.hasSelectedAddress() || reorder == null || reorder.isAcceptCreditCard == null

    fun createUiModel(
        orderId: String,
        vendorId: String,
        reorder: CartSummary.Branch2?,
        storeType: StoreType?
    ): ReorderButtonUiModel {
        // The hidden check runs first, so a null reorder or unknown credit-card flag never reaches
        // the enabled or disabled branch.
        val reOrderButtonUiState = when {
            isReorderUnavailable(reorder, storeType) -> ReorderButtonUiState.HiddenState
            reorder?.isAcceptCreditCard == true -> ReorderButtonUiState.EnabledState
            else -> ReorderButtonUiState.DisabledState
        }

        return ReorderButtonUiModel(
            orderId, vendorId, reOrderButtonUiState,
            toUnavailableMessage(reorder?.isAcceptCashOnDelivery),
            storeType
        )
    }
}
