/*
 * States of the reorder screen: loading, a vendor with its order id, a prepared detail model, or a
 * wrapped error.
 */
package reorder.ui

import com.velrerex.vendor.Vendor2
import reorder.ui.model.ReorderDetailUiModel

sealed class ReorderUiState {
    object ReorderLoadingState : ReorderUiState()
    class ReorderVendorState(val vendor: Vendor2, val orderId: Int) : ReorderUiState()
    class ReorderDetailState(val reorderDetailUiModel: ReorderDetailUiModel) : ReorderUiState()
    class ReorderErrorState(val reorderErrorWrapper: ReorderErrorWrapper) : ReorderUiState()
}
