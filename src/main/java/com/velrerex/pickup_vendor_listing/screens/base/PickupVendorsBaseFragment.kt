/*
 * Base fragment for pickup vendor screens that injects its dependencies from the host context's
 * component and turns a vendor click into optional tracking plus a selection call. Injection in
 * onAttach must finish before any click handler reads the injected fields. A click first starts
 * tracking, if eventTrigger asks for it, and then tells the listener about the selection. Tracking
 * runs in a lifecycle-bound coroutine, maps the vendor data and the country currency into an event
 * pair, and passes it to the deeplink handler.
 */
package com.velrerex.pickup_vendor_listing.screens.base

import javax.inject.Provider
import android.content.Context
import analytics.events.ShopTrackingMapper
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import braze.BrazeEventTracker
import com.velrerex.pickup_vendor_listing.base.BaseFragment
import com.velrerex.pickup_vendor_listing.screens.main.TortaRoListener
import app.checkout.model.SolmeLioConfig as VendorsListingConfig
import storage.CountryPrefProvider
import pickup.vendors.di.PickupVendorsComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sponsoring.ShopSponsoringPlacement
import app.swimlane.view.SwimlaneItem
import app.pickup.nordavo.DeeplinkHandler
import app.vendor.ui.VendorUiData

/**
 * Subclasses supply the layout resource, which is forwarded unchanged to BaseFragment.
 */
abstract class PickupVendorsBaseFragment(@LayoutRes layout: Int) : BaseFragment(layout) {

    @Inject
    internal lateinit var countryPref: CountryPrefProvider

    @Inject
    lateinit var brazeEventInterface: BrazeEventTracker

    @Inject
    lateinit var solmeLioConfig: VendorsListingConfig

    @Inject
    lateinit var listener: TortaRoListener

    @Inject
    lateinit var tracker: DeeplinkHandler

    /**
     * The host context must implement Provider and return a PickupVendorsComponent from get();
     * otherwise these casts throw ClassCastException.
     */
    override fun onAttach(context: Context) {
        // The host context provides the component that injects this fragment
        ((context as Provider<*>).get() as PickupVendorsComponent).injectBase(this)
        // Injection runs before super.onAttach, so the injected fields are already set when the
        // superclass attach logic runs.
        super.onAttach(context)
    }

    /**
     * The tracking coroutine is only launched here, so the listener call below runs without
     * waiting for tracking to finish; position defaults to 0 rather than null.
     */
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

        // With eventTrigger false only tracking is skipped, and the selection still reaches the
        // listener.
        if (eventTrigger) {
            trackShopListClicked(
                uiVendor,
                position,
                eventOrigin,
                shopClickOrigin,
                searchRequestId,
                isProductClick,
                shopSponsoringPlacement,
                cuisines,
                currentListView,
                homeModuleSlug
            )
        }
        // A null homeModuleSlug is sent as an empty string; requireContext throws if the fragment
        // is not attached.
        listener.onTortaRoSelected(
            uiVendor,
            uiSwimlaneItem,
            context = requireContext(),
            eventOrigin = eventOrigin,
            shopClickOrigin = shopClickOrigin,
            shopPosition = position,
            homeModuleSlug = homeModuleSlug.orEmpty(),
            searchRequestId = searchRequestId,
            productId = productId,
            channel = channel,
            searchTerm = searchTerm,
            cuisines = cuisines,
        )
    }

    /**
     * Read fresh from countryPref on every access, so each tracked event uses the currency current
     * at mapping time.
     */
    private val currency: String
        get() = countryPref.currency

    fun changeStatusBarColor(@ColorRes colorRes: Int) {
        // The resource id is resolved to a color int before assignment, and requireActivity throws
        // when no activity is attached.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }

    open fun trackShopListClicked(
        uiVendor: VendorUiData,
        position: Int?,
        eventOrigin: String,
        shopClickOrigin: String,
        searchRequestId: String?,
        isProductClick: Boolean,
        shopSponsoringPlacement: ShopSponsoringPlacement?,
        cuisines: String?,
        currentListView: String?,
        homeModuleSlug: String?
    ) {
        // The coroutine is cancelled when the fragment lifecycle is destroyed, so unfinished
        // tracking is dropped.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // The mapped params are converted to a pair whose first and second values become
                // the two event arguments of tracker.handle.
                val params = ShopTrackingMapper.vendorDetailParams(
                    uiVendor = uiVendor,
                    shopClickOrigin = shopClickOrigin,
                    currency = currency,
                    position = position,
                    homeModuleSlug = homeModuleSlug,
                    eventOrigin = eventOrigin,
                    shopSponsoringPlacement = shopSponsoringPlacement,
                    cuisines = cuisines,
                    currentListView = currentListView
                ).toEvent()

                tracker.handle(requireContext(), params.first, params.second)
            }
        }
    }
}
