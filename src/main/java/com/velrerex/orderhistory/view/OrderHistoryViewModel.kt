/*
 * View model for an order history screen. It loads orders in a coroutine, maps them to UI models
 * and publishes screen states through viewState, while one-off navigation goes through events. The
 * last loaded list is cached so resetItems can republish it without tooltips. Reordering a pickup
 * order looks up the chain vendor near the selected location through a reactive call kept in
 * compositeDisposable, then emits VendorOpened plus a menu event, or a Failure state. Tracker
 * calls record clicks, failures and network errors along these paths.
 */
package com.velrerex.orderhistory.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.Place2
import app.orderhistory.vendorredirect.RedirectionStorage
import app.util3.SchedulerTransformers
import base.BaseViewModel
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.StoreType
import com.velrerex.vendor.Vendor2
import orderhistory.OrderHistoryRepository
import kotlinx.coroutines.launch
import orderhistory.di.OrderHistoryEventTracker
import orderhistory.di.OrderHistoryUiMapper
import orderhistory.di.OrderHistoryUiModel
import retrofit2.HttpException
import address.SelectedAddressComponent

class OrderHistoryViewModel(
    private val orderHistoryRepository: OrderHistoryRepository,
    private val orderHistoryUiModelMapper: OrderHistoryUiMapper,
    private val orderHistoryPreference: RedirectionStorage,
    private val hsVendorApi: HsVendorApi,
    private val subscriptionTransformer: SchedulerTransformers,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val tracker: OrderHistoryEventTracker,
) : BaseViewModel() {
    private val _viewState: MutableLiveData<OrderHistoryState> = MutableLiveData()
    private val _events: MutableLiveData<OrderHistoryEvent> = MutableLiveData()
    /**
     * Set only after a successful fetch and null before that, so resetItems republishes nothing
     * until orders have loaded.
     */
    private var orderHistory: List<OrderHistoryUiModel>? = null

    val events: LiveData<OrderHistoryEvent>
        get() = _events

    val viewState: LiveData<OrderHistoryState>
        get() = _viewState


    /**
     * Failure variants carry the order they belong to, so the screen can tie the error to that
     * row.
     */
    sealed class OrderHistoryState {
        object Loading : OrderHistoryState()
        class Loaded(val data: List<OrderHistoryUiModel>) : OrderHistoryState()
        object Error : OrderHistoryState()
        object Empty : OrderHistoryState()
        object Reload : OrderHistoryState()
        object VendorOpened : OrderHistoryState()

        sealed class Failure(open val uiModel: OrderHistoryUiModel) : OrderHistoryState() {
            data class MissingUserAddress(override val uiModel: OrderHistoryUiModel) : Failure(uiModel)
            data class GeneralError(override val uiModel: OrderHistoryUiModel) : Failure(uiModel)
            data class VendorNotAvailable(override val uiModel: OrderHistoryUiModel) : Failure(uiModel)
        }
    }

    /**
     * Navigation is kept apart from viewState so that it is not a lasting screen state.
     */
    sealed class OrderHistoryEvent {
        data class ToOtp(val orderId: String) : OrderHistoryEvent()
        data class ToMenu(val orderHistoryUiModel: OrderHistoryUiModel, val vendor2: Vendor2) : OrderHistoryEvent()
        data class ToDSMenu(val orderHistoryUiModel: OrderHistoryUiModel, val vendor2: Vendor2, val userAddress: Place2?) : OrderHistoryEvent()
        object Dismiss : OrderHistoryEvent()
    }


    fun resetItems() {
        // The preference is saved before the cache check, so the tooltip stays off even when no
        // list is cached yet.
        orderHistoryPreference.setTooltipShown(true)
        orderHistory?.let {
            val updatedItems = it.map { model ->
                model.copy(showVendorRedirectionTooltip = false)
            }
            _viewState.value = OrderHistoryState.Loaded(updatedItems)
        }
    }

    fun fetchOrderHistory() {
        _viewState.value = OrderHistoryState.Loading
        // Any throwable from the repository or the mapper ends in Error, and Loading is never left
        // in place after the block finishes.
        viewModelScope.launch {
            try {
                val response = orderHistoryRepository.getOrders()
                // Orders the mapper returns null for are dropped. For example, three orders with
                // one unmappable gives Loaded with two items, and if every order maps to null the
                // state is Empty.
                val list = response.mapNotNull {
                    orderHistoryUiModelMapper.toUiModel(it)
                }
                orderHistory = list
                _viewState.value = if (list.isEmpty()) {
                    OrderHistoryState.Empty
                } else {
                    OrderHistoryState.Loaded(list)
                }

            } catch (exception: Throwable) {
                _viewState.value = OrderHistoryState.Error
            }
        }
    }

    fun onMenuClicked(model: OrderHistoryUiModel) {
        tracker.trackVendorRedirectionBrowseOptions(model.orderId, model.vendorId)
        // Only tracks the click and closes the screen; no vendor lookup happens here.
        _events.value = OrderHistoryEvent.Dismiss
    }

    fun onOtpRequested(model: OrderHistoryUiModel) {
        tracker.trackOrderClicked(model)
        _events.value = OrderHistoryEvent.ToOtp(model.orderId)
    }

    fun onReorderClicked(model: OrderHistoryUiModel) {
        tracker.trackVendorRedirectionTryAgain(model.orderId, model.vendorId)
        // Retrying reuses loadVendorForOrder, so the same pickup and address checks apply.
        loadVendorForOrder(model)
    }

    fun loadVendorForOrder(model: OrderHistoryUiModel) {
        // Non-pickup orders return without any state change.
        if (!model.isPickUp) {
            return
        }

        // Without a selected location no request is made, and the order gets a MissingUserAddress
        // failure.
        val location = selectedAddressComponent.location ?: run {
            _viewState.value = OrderHistoryState.Failure.MissingUserAddress(model)
            return
        }


        // Only chain vendors of a known store type, other than order-anything and virtual stores, are looked up
        if (model.restaurantId != null && model.storeType !in arrayOf(null, StoreType.OrderAnything,StoreType.VirtualStore)
        ) {
            // Orders that fail the store type check fall through with no state change. The
            // restaurant id is sent as text along with the selected coordinates.
            val disposable = hsVendorApi
                .chainVendor(model.restaurantId.toString(), location.latitude, location.longitude)
                .compose(subscriptionTransformer.singleTransformer())
                .doOnSubscribe {
                    // Reload is posted rather than set, so it reaches the main thread whichever
                    // thread subscribes.
                    _viewState.postValue(OrderHistoryState.Reload)
                }
                .subscribe(
                    { vendor ->
                        if (vendor.status == Vendor2.Status.Open) {
                            showVendorDetails(model, vendor)
                        } else {
                            showVendorNotAvailable(model)
                        }
                    },
                    { exception ->
                        if (exception is HttpException) {
                            showVendorNotAvailable(model)
                        } else {
                            showGeneralError(model)
                        }
                    }
                )

            // Registering the subscription ties its disposal to the view model's disposables.
            compositeDisposable.add(disposable)
        }
    }

    private fun showVendorDetails(model: OrderHistoryUiModel, vendor: Vendor2) {
        _viewState.value = OrderHistoryState.VendorOpened
        // Restaurants open the regular menu. Every other store type that reaches this point gets
        // ToDSMenu, and its selected address may be null.
        _events.value = if (model.storeType == StoreType.Restaurant) {
            OrderHistoryEvent.ToMenu(model, vendor)
        } else {
            OrderHistoryEvent.ToDSMenu(model,vendor, selectedAddressComponent.selectedAddress)
        }
    }

    private fun showVendorNotAvailable(model: OrderHistoryUiModel) {
        _viewState.value = OrderHistoryState.Failure.VendorNotAvailable(model)
        tracker.trackVendorRedirectionFailed(model.orderId, model.vendorId)
    }

    private fun showGeneralError(model: OrderHistoryUiModel) {
        _viewState.value = OrderHistoryState.Failure.GeneralError(model)
        tracker.trackVendorRedirectionNetworkError(model.orderId, model.vendorId)
    }
}
