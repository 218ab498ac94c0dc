/*
 * Provides a shared base for vendor-list fragments that handles vendor taps. On attach it gets its
 * dependencies from the host context. A vendor click first optionally builds a shop-clicked event
 * and hands it to the injected navigator off the main thread. It then forwards the selection to
 * the assigned listener. The listener must be assigned before the first click.
 */
package com.velrerex.nordavo.screens.base

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.velrerex.nordavo.base.BaseFragment
import com.velrerex.nordavo.screens.main.VendorSelectListener
import com.velrerex.nordavo.tracking.Tracker
import braze.BrazeEventTracker
import app.checkout.model.SolmeLioConfig as VendorsListingConfig
import app.modules.SolmeLioComponent
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData
import sponsoring.ShopSponsoringPlacement
import storage.CountryPrefProvider
import javax.inject.Provider as ComponentProvider
import nordavo.main.Navigator2
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class VendorsBaseFragment(layout: Int) : BaseFragment(layout) {
    @Inject
    internal lateinit var countryPref: CountryPrefProvider

    @Inject
    lateinit var tracker: Navigator2

    @Inject
    lateinit var solmeLioConfig: VendorsListingConfig

    @Inject
    lateinit var brazeEventInterface: BrazeEventTracker

    /**
     * This is not injected, so it must be set before onVendorItemClicked runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: VendorSelectListener

    override fun onAttach(context: Context) {
        (context as ComponentProvider<SolmeLioComponent>).get().injectBaseFragment(this)
        super.onAttach(context)
    }

    open fun onVendorItemClicked(
        uiVendor: VendorUiData,
        uiSwimlaneItem: SwimlaneItem? = null,
        position: Int? = 0,
        eventTrigger: Boolean = true,
        eventOrigin: String,
        shopClickOrigin: String,
        productId: String? = null,
        searchRequestId: String? = null,
        isProductClick: Boolean = false,
        shopSponsoringPlacement: ShopSponsoringPlacement? = null,
        cuisines: String? = null,
        channel: String? = null,
        currentListView: String? = null,
        searchTerm: String? = null,
        homeModuleSlug: String? = null
    ) {
        // With eventTrigger false, only tracking is skipped and the listener is still notified.
        if (eventTrigger) {
            trackShopListClicked(
                vendorUi = uiVendor,
                position = position,
                eventOrigin = eventOrigin,
                shopClickOrigin = shopClickOrigin,
                searchRequestId = searchRequestId,
                isProductClick = isProductClick,
                shopSponsoringPlacement = shopSponsoringPlacement,
                cuisines = cuisines,
                currentListView = currentListView,
                homeModuleSlug = homeModuleSlug
            )
        }
        // A null homeModuleSlug reaches the listener as an empty string, while tracking receives
        // the raw null. productId, channel and searchTerm go only to the listener.
        listener.onVendorSelected(
            vendor = uiVendor,
            uiSwimlaneItem = uiSwimlaneItem,
            context = requireContext(),
            eventOrigin = eventOrigin,
            shopClickOrigin = shopClickOrigin,
            shopPosition = position,
            homeModuleSlug = homeModuleSlug.orEmpty(),
            productId = productId,
            searchRequestId = searchRequestId,
            cuisines = cuisines,
            channel = channel,
            searchTerm = searchTerm
        )
    }

    /**
     * This reads countryPref on every access, so a currency change is picked up by the next click.
     * Here it is read on the background dispatcher.
     */
    private val currency: String
        get() = countryPref.currency

    fun changeStatusBarColor(color: Int) {
        // color is a color resource id that is resolved against the context, so the fragment must
        // be attached.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), color)
    }

    open fun trackShopListClicked(
        vendorUi: VendorUiData?,
        position: Int?,
        eventOrigin: String?,
        shopClickOrigin: String?,
        searchRequestId: String?,
        isProductClick: Boolean,
        shopSponsoringPlacement: ShopSponsoringPlacement?,
        cuisines: String?,
        currentListView: String?,
        homeModuleSlug: String?
    ) {
        val context = requireContext()
        // The coroutine is tied to the fragment lifecycle, so destroying the view's owner before
        // it finishes cancels the event.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // getEvent yields a pair whose first and second parts are passed in that order to
                // navigate.
                val event = Tracker.getShopClickedEvent(
                    uiVendor = vendorUi,
                    shopClickOrigin = shopClickOrigin,
                    currency = currency,
                    position = position,
                    eventOrigin = eventOrigin,
                    shopSponsoringPlacement = shopSponsoringPlacement,
                    cuisines = cuisines,
                    currentListView = currentListView,
                    homeModuleSlug = homeModuleSlug
                ).getEvent()
                // The context is taken before launching, so a detach during this background work
                // does not affect it.
                tracker.navigate(context, event.first, event.second)
            }
        }
    }

}
