/*
 * Drives the basket entry point through two fetch paths that share getBasketItem. The click path
 * posts a BasketState, and the view path picks a cart icon resource. Each path reports failures to
 * the error reporter and posts a null value. Tooltip state is read from and written to
 * preferences, and each tracking call passes the screen name to the analytics helper. The fetch
 * callbacks run on the IO dispatcher, so they update the LiveData with postValue rather than
 * setValue.
 */
package app.basket3

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics7.ActiveBasketAnalytics
import app.basket4.SelectedVendorSet
import app.cart.BasketController
import errors.ErrorReporter
import storage.BasketTooltipPreferences
import com.velrerex.basket.R
import app.feed.entity.BasketItem
import com.velrerex.hs_core.model.VendorGtm
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing the basket entry point UI logic,
 * such as fetching the basket, deciding which icon to display,
 * tracking user interactions and handling basket errors.
 */
class BasketEntryPointViewModel(
    private val basketTooltipPrefInterface: BasketTooltipPreferences,
    private val basketControllerV2: BasketController,
    private val errorReporter: ErrorReporter,
    private val basketIconHelper: SelectedVendorSet,
    private val basketEntryPointTracker: ActiveBasketAnalytics
) : ViewModel() {
    /**
     * Holds a drawable id, or null after a failed fetch on the view path.
     */
    private val _basketIcon = MutableLiveData<Int?>()
    val basketIcon: MutableLiveData<Int?> = _basketIcon

    /**
     * Set only by the click path, and it wraps a null item on failure.
     */
    private val _basketState = MutableLiveData<BasketState>()
    val basketState: MutableLiveData<BasketState> = _basketState

    fun isTooltipShown(): Boolean {
        return basketTooltipPrefInterface.isTooltipEnabled()
    }

    fun dismissTooltip() {
        basketTooltipPrefInterface.disableTooltip()
    }

    fun trackEntryTap(screenTypeName: String) {
        basketEntryPointTracker.logBottomSheetClicked(screenTypeName)
    }

    fun trackEntryAbandon(screenTypeName: String) {
        basketEntryPointTracker.logBottomSheetLoaded(screenTypeName)
    }

    /**
     * Logs only when the entry point is hidden, so a visible entry point records nothing.
     */
    fun trackScreenEntry(screenTypeName: String, isBasketEntryPointHidden: Boolean) {
        if (isBasketEntryPointHidden) {
            basketEntryPointTracker.logActiveBasketClicked(screenTypeName)
        }
    }

    fun trackScreenView(screenTypeName: String) {
        basketEntryPointTracker.logActiveBasketLoaded(screenTypeName)
    }

    fun restartBasketOnAddressChange() {
        // Fire and forget: nothing is posted when the restart finishes.
        viewModelScope.launch(Dispatchers.IO) { basketControllerV2.restartBasket() }
    }

    fun fetchBasketItemForClick() {
        getBasketItem(::basketClickLiveDataOnSuccess, ::basketClickLiveDataOnFailure)
    }

    fun fetchBasketItemForView() {
        getBasketItem(::basketViewLiveDataOnSuccess, ::basketViewLiveDataOnFailure)
    }

    fun getBasketItem(
        onSuccess: (BasketItem?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // Fetch runs on the dispatcher from Dispatchers.IO; exceptions thrown by the fetch go to
        // onFailure instead of the coroutine scope.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                basketControllerV2.fetchBasketItem()
            }.onSuccess(onSuccess).onFailure(onFailure)
        }
    }

    /**
     * Picks one of three icons: empty cart, filled cart with a dot when the order's branch is not
     * in the selected vendor set, or plain filled cart.
     */
    fun basketViewLiveDataOnSuccess(basketItem: BasketItem?) {
        if (isBasketEmpty(basketItem)) {
            _basketIcon.postValue(R.drawable.ic_empty_cart_icon)
        } else if (!basketIconHelper.containsVendor(basketItem!!.order!!.branchId.toInt())) {
            _basketIcon.postValue(R.drawable.ic_filled_cart_with_dot)
        } else {
            _basketIcon.postValue(R.drawable.ic_filled_cart)
        }
    }

    /**
     * A discarded order counts as empty even if it still has items, and so does a null or empty
     * item list.
     */
    fun isBasketEmpty(basketItem: BasketItem?): Boolean {
        return basketItem == null || basketItem.order == null || basketItem.order!!.orderitems
            .isNullOrEmpty() || basketItem.order!!.isDiscarded
    }

    fun basketClickLiveDataOnSuccess(basketItem: BasketItem?) {
        _basketState.postValue(BasketState(basketItem))
    }

    private fun basketClickLiveDataOnFailure(basketError: Throwable) {
        errorReporter.report(basketError)
        // Consumers get the same state shape as for a missing basket.
        _basketState.postValue(BasketState(null))
    }

    private fun basketViewLiveDataOnFailure(basketError: Throwable) {
        errorReporter.report(basketError)
        _basketIcon.postValue(null)
    }

    fun buildVendorGtm(eventOrigin: String, vendorId: Int): VendorGtm? {
        return VendorGtm.Builder()
            .setEventOrigin("shop_list")
            .setShopClickOrigin(eventOrigin)
            .setShopClickOrigin(eventOrigin)
            .setId(vendorId)
            .build()
    }
}
