/*
 * Fetches one order's cross-sell offer inside viewModelScope and publishes it through resource as
 * Loading and then Success or Error. On success it also starts the offer's countdown on timer. The
 * loaded offer and vendor stay in details and currentVendor, which trackingParams reads for every
 * tracker call. Until an offer has loaded, each tracking call does nothing. onCleared stops the
 * countdown.
 */
package presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.crosssell.tracking.BottomSheetState
import app.crosssell.tracking.QcCrossSellTracker
import app.crosssell.tracking.QcCrossSellTrackingParams
import app.crosssell2.CrossSellSwimlaneUiModel
import app.crosssell3.CrossSellTimerViewModel
import com.velrerex.vendor.Vendor2
import crosssell.details.QcCrossSellDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qc.crosssell.QcCrossSellRepository
import resource.Resource

/**
 * Loads the cross-sell offer of an order (see [submitUiModel]), runs its countdown in [timer] and
 * tracks what the user does with the swimlane.
 */
class QcCrossSellViewModel(
    private val repository: QcCrossSellRepository,
    private val tracker: QcCrossSellTracker,
) : ViewModel() {

    /**
     * Only this class writes the state; the screen observes it through resource.
     */
    private val mutableResource = MutableLiveData<Resource<QcCrossSellViewState>>()
    val resource: LiveData<Resource<QcCrossSellViewState>> = mutableResource

    val timer = CrossSellTimerViewModel()

    /** The offer's vendor; null until it has loaded, or when it could not be found. */
    var currentVendor: Vendor2? = null
        private set

    /** The product entries of the swimlane last drawn. */
    var swimlaneItems: List<String> = emptyList()
        private set

    /**
     * Set only when an offer loads; while it is null, trackingParams returns null and no event is
     * sent.
     */
    private var details: QcCrossSellDetails? = null
    /**
     * The last order submitted, so that repeated submissions of the same model do not fetch again.
     */
    private var submittedOrderId: Int? = null
    private var loadJob: Job? = null
    private var loadedTracked = false

    /** Loads the offer for the order of [uiModel]; the same order is loaded only once. */
    fun submitUiModel(uiModel: CrossSellSwimlaneUiModel) {
        // A second submission of the same order is ignored unless the last state is Error. For
        // example, orderId 7 submitted twice while Loading or Success starts one request, but
        // after an Error it starts another.
        if (submittedOrderId == uiModel.orderId && mutableResource.value !is Resource.Error) return
        submittedOrderId = uiModel.orderId
        // Cancels any earlier request so that an older order's answer cannot overwrite the state
        // of this one.
        loadJob?.cancel()
        mutableResource.value = Resource.Loading()
        loadJob = viewModelScope.launch {
            val offer = repository.getCrossSellingData(
                orderId = uiModel.orderId.toString(),
                customerId = uiModel.userId?.toString(),
                location = uiModel.geolocation,
                createdAt = uiModel.createdAt,
            )
            // A missing offer ends the load as Error, which also lets a later submission of the
            // same order retry.
            if (offer == null) {
                mutableResource.value =
                    Resource.Error(IllegalStateException("No cross-sell offer for order ${uiModel.orderId}"))
                return@launch
            }
            details = offer
            // The vendor is fetched before Success is posted, so currentVendor is already set
            // (possibly to null) when the screen renders.
            currentVendor = repository.getVendor(offer.vendorId, offer.location)
            loadedTracked = false
            // Starts the countdown from the offer's expiry and total duration.
            timer.startTimer(offer.expiredAt, offer.totalTime)
            mutableResource.value = Resource.Success(
                QcCrossSellViewState(
                    details = offer,
                    syneTorConfig = uiModel.synetorConfig,
                    vendorIntentFactory = uiModel.navigateToVendor,
                    productIntentFactory = uiModel.navigateToProduct,
                )
            )
        }
    }

    fun setSwimlaneItems(items: List<String>) {
        swimlaneItems = items
    }

    /** Called once a loaded offer is on screen; the loaded event is sent once per offer. */
    fun onStateRendered() {
        if (loadedTracked) return
        // loadedTracked is set only when params exist, so a call made before the offer loads does
        // not use up the single loaded event.
        trackingParams()?.let {
            loadedTracked = true
            tracker.trackSwimlaneLoaded(it)
        }
    }

    fun onCrossSellOpened() {
        trackingParams()?.let { tracker.trackSwimlaneClicked(it) }
    }

    fun onProductClicked(productId: String) {
        trackingParams(productSku = productId)?.let { tracker.trackProductClicked(it) }
    }

    fun updateBottomSheetState(state: BottomSheetState) {
        trackingParams(swimlaneState = state.value)?.let { tracker.trackSwimlaneState(it) }
    }

    /**
     * By default the SKU is empty and the state is null, for events about the whole swimlane. Time
     * left falls back to 0 while the timer has no state, shopType is empty while the vendor is
     * null, and totalTime is truncated to an Int.
     */
    private fun trackingParams(productSku: String = "", swimlaneState: String? = null): QcCrossSellTrackingParams? {
        val offer = details ?: return null
        return QcCrossSellTrackingParams(
            offerDuration = offer.totalTime.toInt(),
            offerTimeLeft = timer.state.value?.timeRemainingInSeconds ?: 0,
            productSku = productSku,
            shopId = offer.vendorId,
            shopType = currentVendor?.vertical.orEmpty(),
            swimlaneState = swimlaneState,
        )
    }

    override fun onCleared() {
        // timer is created directly rather than through a provider, so it is stopped here along
        // with its owner.
        timer.stopTimer()
        super.onCleared()
    }

    /** Builds the view model from the offer repository and the cross-sell tracker. */
    class Factory(
        private val repository: QcCrossSellRepository,
        private val tracker: QcCrossSellTracker,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Throws IllegalArgumentException for any requested class that this view model cannot
            // be assigned to.
            require(modelClass.isAssignableFrom(QcCrossSellViewModel::class.java)) {
                "Unknown view model class $modelClass"
            }
            return QcCrossSellViewModel(repository, tracker) as T
        }
    }
}
