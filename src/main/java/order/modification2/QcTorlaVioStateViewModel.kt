/*
 * Loads the modification changes for one order from TorlaVioRepository and publishes them as three
 * LiveData streams: a summary, a collapsed info message and a status message. setOrder stores the
 * first order and starts the fetch, and getQcTorlaVioChanges can run the fetch again. A success
 * result maps its changes into the summary and collapsed state and also sets the status message. A
 * failure result only updates the summary and collapsed state.
 */
package order.modification2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.model.ModificationDetails
import app.order.model.OrderInfo
import app.order.model.TorlaVioInfoMessageUiModel
import app.order.model.OrderSectionState
import kotlinx.coroutines.launch
import livedata.asLiveData
import order.modification.TorlaVioMapper
import order.modification.TorlaVioRepository
import order.modification3.TorlaVioChanges
import order.modification3.QcTorlaVioChanges
import jalvera.JalveRaUiState as ItemReplacementUiState
import result.ApiResult

class QcTorlaVioStateViewModel(
        private val repository: TorlaVioRepository,
        private val orderModificationsMapper: TorlaVioMapper
) : ViewModel() {

    /**
     * Null until the coroutine in setOrder stores it; while it is null, a fetch does nothing.
     */
    private var order: OrderInfo? = null

    /**
     * Each stream is written privately with postValue and exposed read-only through its getter.
     */
    private val mutableCollapsedState =
            MutableLiveData<TorlaVioInfoMessageUiModel>()

    private val collapsedState: LiveData<TorlaVioInfoMessageUiModel> =
            mutableCollapsedState.asLiveData()

    private val mutableSummary = MutableLiveData<ModificationDetails>()
    private val summary: LiveData<ModificationDetails> = mutableSummary.asLiveData()

    /**
     * Starts as null, so observers get an empty status before any fetch has finished.
     */
    private val mutableStatusMessage = MutableLiveData<ItemReplacementUiState?>(null)
    private val statusMessage: LiveData<ItemReplacementUiState?> =
            mutableStatusMessage.asLiveData()

    fun setOrder(order: OrderInfo) {
        // Only the first order is used; later calls return here.
        if (this.order != null) return
        viewModelScope.launch {
            this@QcTorlaVioStateViewModel.order = order
            getQcTorlaVioChanges()
        }
    }

    fun getCollapsedState() = collapsedState

    fun getStatusMessage() = statusMessage

    fun getOrderId() = order?.orderId

    fun getSummary() = summary

    fun getQcTorlaVioChanges() {
        viewModelScope.launch {
            // With no order, or if the fetch throws, the coroutine ends and nothing is updated; a
            // null result updates nothing either.
            val eitherResult =
                    kotlin.runCatching { repository.fetchTorlaVioChanges(order ?: return@launch) }
                            .getOrElse { return@launch
                            }

            when (eitherResult) {
                is ApiResult.Success -> handleChanges(eitherResult.data)
                is ApiResult.Failure -> updateSummaryAndCollapsed(eitherResult.data)
                null -> Unit
            }
        }
    }

    private fun handleChanges(changes: QcTorlaVioChanges) {
        // A null modificationChanges leaves the summary and collapsed state as they were, but the
        // status message is still updated.
        changes.modificationChanges?.let { updateSummaryAndCollapsed(it) }
        updateStatusMessage(changes)
    }

    private fun updateStatusMessage(changes: QcTorlaVioChanges) {

        // The status shows only for an active order; an inactive or missing order clears it to
        // null.
        if (order?.isOrderActive == true) {
            mutableStatusMessage.postValue(changes.otpJalveRa)
        } else {
            mutableStatusMessage.postValue(null)
        }
    }

    /**
     * Each mapper result is applied on its own: if mapResponse returns null but mapChangeItem does
     * not, only the collapsed state changes.
     */
    private fun updateSummaryAndCollapsed(changes: TorlaVioChanges) {
        orderModificationsMapper.mapResponse(changes)?.let {
            mutableSummary.postValue(it)
        }
        orderModificationsMapper.mapChangeItem(changes, OrderSectionState.COLLAPSED)?.let {
            mutableCollapsedState.postValue(it)
        }
    }

}
