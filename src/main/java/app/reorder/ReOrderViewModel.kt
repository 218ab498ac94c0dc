/*
 * Runs the reorder flow for a past order and reports every outcome through one LiveData of
 * ReorderUiState. A click first emits a loading state, then fetches the vendor and, if it is open,
 * either emits a vendor navigation state or loads the cart summary and delivery options. It then
 * hands these to ReorderDelegate, whose callback sets the final state. Analytics calls mark
 * clicks, shown buttons and empty-menu alerts.
 */
package app.reorder

import address.SelectedAddressComponent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delivery.ReorderRepository
import app.feedback.ui.BasketInitCallback
import app.ordersummary.CartSummary
import app.orderhistory.reorder.ReorderAnalytics
import com.velrerex.net.DeliveryOptionList
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.StoreType
import com.velrerex.vendor.Vendor2
import kotlinx.coroutines.launch
import orderhistory.di.OrderHistoryUiModel
import reorder.ui.ReorderButtonUiState
import reorder.ui.ReorderDetailMapper
import reorder.ui.ReorderErrorReason
import reorder.ui.ReorderErrorWrapper
import reorder.ui.ReorderUiState
import reorder4.ReorderDelegate

class ReOrderViewModel(
    private val reOrderRepository: ReorderRepository,
    private val reorderDataHelper: ReorderDelegate,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val reorderDetailUiModelMapper: ReorderDetailMapper,
    private val reorderTracker: ReorderAnalytics
) : ViewModel() {

    /**
     * The only channel to the UI: each step of the flow overwrites it, so observers see loading,
     * then exactly one of the error, detail or vendor states for a click.
     */
    private val state = MutableLiveData<ReorderUiState>()
    fun getState(): LiveData<ReorderUiState> = state

    /**
     * A null vendor or any status other than Open gives VendorError. Any exception thrown inside
     * the coroutine, including from the nested suspend steps and delivery-option loading, is
     * caught and becomes UnknownError.
     */
    fun onReOrderClicked(vendorId: String, orderId: String, storeType: StoreType) {
        viewModelScope.launch {
            try {
                state.value = ReorderUiState.ReorderLoadingState

                val vendor = reOrderRepository.getVendor(vendorId)
                if (vendor != null && vendor.status == Vendor2.Status.Open) {
                    if (storeType == StoreType.SyneTor) {
                        emitSyneTorNavigation(vendor, orderId = orderId)
                    } else {
                        onReorderClicked(vendor, orderId)
                    }
                } else {
                    state.value = ReorderUiState.ReorderErrorState(ReorderErrorWrapper(ReorderErrorReason.VendorError))
                }
            } catch (error: Throwable) {
                error.printStackTrace()
                state.value = ReorderUiState.ReorderErrorState(ReorderErrorWrapper(ReorderErrorReason.UnknownError))
            }
        }
        // Sits outside the coroutine, so it is tracked once per click whatever the outcome.
        reorderTracker.trackReorderClicked()
    }

    /**
     * Tracks a shown event only when the delegate reports reorder as enabled or available and at
     * least one item has an enabled button. An empty list tracks nothing, and each call can track
     * again.
     */
    fun onOrderDataLoaded(data: List<OrderHistoryUiModel>) {
        if (reorderDataHelper.isReorderEnabled() || reorderDataHelper.isReorderAvailable()) {
            (data.any { it.reorder.reOrderButtonUiState == ReorderButtonUiState.EnabledState })
                .takeIf { it }
                ?.apply { reorderTracker.trackReorderShown() }
        }
    }

    /**
     * A null or empty vertical, or a missing branch (which becomes ""), ends with UnknownError
     * before delivery options are requested.
     */
    private suspend fun onReorderClicked(vendor: Vendor2, orderId: String) {
        val cartSummary = reOrderRepository.getReOrderDetails(orderId)

        val vertical = vendor.vertical
        val branchId = cartSummary.branch?.branchId ?: ""

        if (vertical.isNullOrEmpty() || branchId.isEmpty()) {
            state.value = ReorderUiState.ReorderErrorState(ReorderErrorWrapper(ReorderErrorReason.UnknownError))
            return
        }

        // Vertical, BranchId, Lat, Long for getDeliveryOptions
        val location = GeographicLocation(
            selectedAddressComponent.selectedAddress?.latitude ?: 0.0,
            selectedAddressComponent.selectedAddress?.longitude ?: 0.0
        )
        // With no selected address both coordinates fall back to 0.0, so options are requested for
        // latitude 0, longitude 0.
        val deliveryOptionList = reOrderRepository.getDeliveryOptions(branchId, vertical, location)

        startReorder(cartSummary, vendor, deliveryOptionList)
    }

    private suspend fun startReorder(summary: CartSummary, vendor: Vendor2, deliveryOptionList: DeliveryOptionList) {
        // With no available items the delegate is never called. The error carries a Bundle with
        // the vendor and branch under fixed keys so the UI can navigate from the alert.
        if (summary.availableOrderItems.isEmpty()) {
            reorderTracker.trackAlertShown(ReorderErrorReason.EmptyMenuError)
            val navigationData = Bundle().apply {
                putSerializable("REORDER_VENDOR", vendor)
                putSerializable("REORDER_BRANCH", summary.branch)
            }
            state.value = ReorderUiState.ReorderErrorState(ReorderErrorWrapper((ReorderErrorReason.EmptyMenuError), navigationData))
            return
        }

        // The final state comes from the callback. On success the cartId is not used, and the
        // detail model is built from the summary and vendor.
        reorderDataHelper.reorder(vendor, summary, deliveryOptionList, object : BasketInitCallback {
            override fun onSuccess(cartId: String) {
                state.value = ReorderUiState.ReorderDetailState(reorderDetailUiModelMapper.toDetailUiModel(summary, vendor))
            }

            override fun onFailure() {
                state.value = ReorderUiState.ReorderErrorState(ReorderErrorWrapper(ReorderErrorReason.UnknownError))
            }
        })
    }

    private fun emitSyneTorNavigation(vendor: Vendor2, orderId: String) {
        // toInt throws for a non-numeric id such as "A12". Because this runs inside the try in
        // onReOrderClicked, that becomes UnknownError.
        state.value = ReorderUiState.ReorderVendorState(vendor, orderId.toInt())
    }
}
