/*
 * Backs a vendor listing screen for a joker offer by mirroring the offer manager's state into
 * LiveData, loading the vendor list once and reporting analytics. On construction it seeds
 * jokerOffer from the manager's current state, registers a listener for later changes, then
 * launches the vendor load in viewModelScope, which publishes ListingState and the subscription
 * meta. One-shot signals go out through events wrapped in Event. The listener registered in init
 * is removed in onCleared, so the manager stops calling into a cleared instance.
 */
package com.velrerex.android.web.v6.screens.joker.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.joker2.JokerOfferInfo
import app.joker2.JokerOfferManager
import app.joker2.JokerOfferState
import app.joker2.VendorContentMeta
import app.util3.Event
import com.velrerex.vendor.Vendor2
import preferences.AppPreference
import joker.JokerShopTracker
import kotlinx.coroutines.launch
import app.joker.entry.JokerEntryPoint

class JokerListingViewModel(
    private val jokerOfferManager: JokerOfferManager,
    analyticsFactory: JokerShopTracker.ShopTrackerFactory,
    appPreference: AppPreference,
    entryPoint: JokerEntryPoint,
) : ViewModel() {
    /**
     * Built once from the factory with the entry point, and used for each analytics call below.
     */
    private val analyticsTracker: JokerShopTracker = analyticsFactory.create(entryPoint)

    val currency = appPreference.country().selected().currency

    val remainingTime = jokerOfferManager.remainingTime

    /**
     * Holds an offer only while the manager's state is Available; every other state sets it back
     * to null.
     */
    private val jokerOfferMutable = MutableLiveData<JokerOfferInfo?>(null)
    val jokerOffer: LiveData<JokerOfferInfo?> = jokerOfferMutable

    private val listingStateMutable = MutableLiveData<ListingState>(ListingState.InitialState)
    val listingState: LiveData<ListingState> = listingStateMutable

    private val eventsMutable = MutableLiveData<Event<ListingEvent>>()
    val events: LiveData<Event<ListingEvent>> = eventsMutable

    private val subscriptionMutable = MutableLiveData<VendorContentMeta?>()

    val subscription: LiveData<VendorContentMeta?> = subscriptionMutable

    /**
     * Expired also emits ShowActiveOffer and Dismissed emits ShowInactiveOffer; any other
     * non-Available state only clears jokerOffer and emits nothing.
     */
    private val offerListener = object : JokerOfferManager.Listener {
        override fun onStateChanged(newState: JokerOfferState) {
            jokerOfferMutable.value = (newState as? JokerOfferState.Available)?.offerInfo
            if (newState is JokerOfferState.Expired) {
                eventsMutable.value = Event(ListingEvent.ShowActiveOffer)
            } else if (newState is JokerOfferState.Dismissed) {
                eventsMutable.value = Event(ListingEvent.ShowInactiveOffer)
            }
        }
    }

    init {
        // set the initial jokerOffer value
        offerListener.onStateChanged(jokerOfferManager.state)

        // Registered after the manual call, so the first value comes from the current state and
        // only later changes arrive through the listener.
        jokerOfferManager.addListener(offerListener)

        analyticsTracker.trackScreenLoaded()

        viewModelScope.launch {
            val listingResult = jokerOfferManager.loadVendors()
            // An empty vendor list gives EmptyState and skips the shop-list analytics; otherwise
            // the vendors are tracked and passed on with isFwfDisabled as showDeliveryFee.
            val state = if (listingResult.vendors.isEmpty()) {
                ListingState.EmptyState
            } else {
                analyticsTracker.trackShopListLoaded(listingResult.vendors)
                ListingState.VendorsState(listingResult.vendors, jokerOfferManager.isFwfDisabled())
            }
            listingStateMutable.value = state
            // Set after listingState, so an observer can see the new listing state before the
            // subscription meta arrives.
            subscriptionMutable.value= listingResult.subscription
        }
    }

    override fun onCleared() {
        // Unregisters before super so the manager no longer holds this listener once the view
        // model is cleared.
        jokerOfferManager.removeListener(offerListener)
        super.onCleared()
    }

    fun onVendorClicked(vendor: Vendor2, position: Int) {
        analyticsTracker.trackShopClicked(vendor, position)
        eventsMutable.value = Event(ListingEvent.VendorSelected(vendor, position))
    }

    interface ViewModelFactory {
        fun create(entryPoint: JokerEntryPoint): JokerListingViewModel
    }

    sealed class ListingEvent() {
        class VendorSelected(val vendor: Vendor2, val position: Int) : ListingEvent()
        object ShowActiveOffer : ListingEvent()
        object ShowInactiveOffer : ListingEvent()
    }

    sealed class ListingState {
        object InitialState : ListingState()
        class VendorsState(val vendors: List<Vendor2>, val showDeliveryFee: Boolean) : ListingState()
        object EmptyState : ListingState()
    }
}
