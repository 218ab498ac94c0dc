package reorder.view

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.velrerex.android.web.R
import home.campaign.LoadingCallback
import reorder.ReorderNavigatorApi
import reorder.ui.ReorderErrorReason
import reorder.ui.ReorderUiState

/**
 * Turns the reorder view model's states into what the order history screen shows: a loader while
 * the reorder is prepared, the vendor's store or the reorder detail once it is, and an alert when
 * it fails.
 */
class ReorderViewHelper(private val reorderNavigator: ReorderNavigatorApi) {

    fun handleReOrderState(fragment: Fragment, state: ReorderUiState, loadingCallback: LoadingCallback) {
        val activity = fragment.activity ?: return
        if (state is ReorderUiState.ReorderLoadingState) {
            loadingCallback.showLoading()
            return
        }
        loadingCallback.hideLoading()
        when (state) {
            is ReorderUiState.ReorderVendorState ->
                reorderNavigator.openVendorMenu(activity, state.vendor, REORDER_REQUEST_CODE)

            is ReorderUiState.ReorderDetailState -> {
                val bundle = Bundle().apply {
                    putSerializable("reorder_detail_ui_model", state.reorderDetailUiModel)
                }
                reorderNavigator.openReorderDetail(activity, bundle)
            }

            is ReorderUiState.ReorderErrorState -> showError(fragment, state.reorderErrorWrapper.reason)
            ReorderUiState.ReorderLoadingState -> Unit
        }
    }

    private fun showError(fragment: Fragment, reason: ReorderErrorReason) {
        val context = fragment.context ?: return
        val message = when (reason) {
            ReorderErrorReason.VendorError -> R.string.reorder_error_vendor_closed
            ReorderErrorReason.EmptyMenuError -> R.string.reorder_error_items_unavailable
            ReorderErrorReason.UnknownError -> R.string.reorder_error_unknown
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.reorder)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        /** The request code a groceries store opened for a reorder answers under. */
        const val REORDER_REQUEST_CODE = 8755
    }
}
