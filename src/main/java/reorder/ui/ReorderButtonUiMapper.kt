package reorder.ui

import address.SelectedAddressComponent
import app.orders.OrderModel
import result.ResultFactory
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
        unavailableMessage.isNullOrEmpty() -> ResultFactory.failure<StringResIdWrapper?, String>(StringResIdWrapper(R.string.currently_unavailable))
        else -> ResultFactory.success<StringResIdWrapper?, String>(unavailableMessage)
    }

    /**
     * Dark stores are gated by availability. Every other store type, including null, is gated by
     * the enabled flag.
     */
    private fun isUnavailableForStoreType(storeType: StoreType?): Boolean = if (storeType == StoreType.SyneTor) {
        !reorderDataHelper.isReorderAvailable()
    } else {
        !reorderDataHelper.isReorderEnabled()
    }

    /**
     * Hidden when reorder is off for this store type, no address is selected, there is no reorder,
     * or its availability is unknown.
     */
    private fun isReorderUnavailable(reorder: OrderModel.Reorder?, storeType: StoreType?) =
        isUnavailableForStoreType(storeType) || !selectedAddressComponent.hasSelectedAddress() || reorder == null || reorder.available == null

    fun createUiModel(
        orderId: String,
        vendorId: String,
        reorder: OrderModel.Reorder?,
        storeType: StoreType?
    ): ReorderButtonUiModel {
        // The hidden check runs first, so a null reorder or unknown availability never reaches
        // the enabled or disabled branch.
        val reOrderButtonUiState = when {
            isReorderUnavailable(reorder, storeType) -> ReorderButtonUiState.HiddenState
            reorder?.available == true -> ReorderButtonUiState.EnabledState
            else -> ReorderButtonUiState.DisabledState
        }

        return ReorderButtonUiModel(
            orderId, vendorId, reOrderButtonUiState,
            toUnavailableMessage(reorder?.message),
            storeType
        )
    }
}
