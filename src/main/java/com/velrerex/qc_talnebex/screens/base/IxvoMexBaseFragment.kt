/*
 * Serves as the base for fragments that show vendors. onAttach injects the link handler, the
 * vendor selection listener, the event tracker and the shopping list config, and the other members
 * then read these fields, so none of those members may be called before attach. QcTracker builds
 * the screen-open and shop-click events on a background dispatcher, and each event goes to the
 * link handler as its two parts. A vendor click may first send the shop-click event, and it then
 * hands the vendor to the selection listener.
 */
package com.velrerex.qc_talnebex.screens.base

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.checkout.model.ShoppingListConfig
import app.swimlane.view.SwimlaneItem
import app.vendor.ui.VendorUiData
import braze.BrazeEventTracker
import com.velrerex.qc_talnebex.base.QcBaseFragment
import com.velrerex.qc_talnebex.screens.main.VendorSelectionListener
import com.velrerex.qc_talnebex.tracking.QcTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ixvomex.IxvoMexComponents
import sponsoring.ShopSponsoringPlacement2
import nordavo.LinkHandler

abstract class IxvoMexBaseFragment : QcBaseFragment() {
    /**
     * Takes each tracking event as its two parts, together with the fragment's context.
     */
    @Inject
    lateinit var tracker: LinkHandler

    @Inject
    lateinit var listener: VendorSelectionListener

    @Inject
    lateinit var brazeEventInterface : BrazeEventTracker

    /**
     * Supplies the currency and home module slug that are added to the tracking events and the
     * vendor selection.
     */
    @Inject
    lateinit var solmeLioConfig: ShoppingListConfig
    /**
     * Resolves the colour resource to a colour value and applies it to the hosting activity's
     * window; requireActivity throws IllegalStateException if the fragment has no activity.
     */
    fun changeStatusBarColor(@ColorRes colorId: Int) {
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorId)
    }

    override fun onAttach(context: Context) {
        // Fields must be injected before the fragment attaches
        IxvoMexComponents.ixvoMexComponent.injectBaseFragment(this)
        super.onAttach(context)
    }

    open fun trackScreenOpened(screenId: String, screenType: String ) {
        // Runs in lifecycleScope, so pending tracking is cancelled once the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch {
            // Build and send the tracking event off the main thread
            withContext(Dispatchers.Default) {
                // The screen from the call is sent with the listing's home module slug.
                val event = QcTracker.getScreenOpened(
                    screenType = screenType,
                    screenName = screenId,
                    homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug
                ).event
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this line runs.
                tracker.handle(requireContext(), event.first, event.second)
            }
        }
    }

    /**
     * Parameter names differ from the event's: originalOrigin becomes eventOrigin,
     * originalOriginElement becomes shopClickOrigin and displayCuisines becomes cuisines.
     */
    open fun trackShopListClicked(
        vendor: VendorUiData,
        position: Int?,
        originalOrigin: String?,
        originalOriginElement: String?,
        searchRequestId: String?,
        isProductClick: Boolean,
        shopSponsoringPlacement: ShopSponsoringPlacement2?,
        displayCuisines: String?,
        currentListView : String?
    ) {
        lifecycleScope.launch {
            // Build and send the tracking event off the main thread
            withContext(Dispatchers.Default) {
                // isProductClick is not part of this event.
                val event = QcTracker.getShopClickedEvent(
                    uiVendor = vendor,
                    shopClickOrigin = originalOriginElement,
                    currency = solmeLioConfig.currency,
                    position = position,
                    homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug,
                    eventOrigin = originalOrigin,
                    searchRequestId = searchRequestId,
                    shopSponsoringPlacement = shopSponsoringPlacement,
                    cuisines = displayCuisines,
                    currentListView = currentListView
                ).event
                tracker.handle(requireContext(), event.first, event.second)
            }
        }
    }

    /**
     * With eventTrigger false no shop-click event is sent, but the vendor is still selected.
     * position defaults to 0, so a caller that omits it is tracked and selected at position 0
     * rather than null.
     */
    open fun onVendorItemClicked(
        uiVendor: VendorUiData,
        uiSwimlaneItem: SwimlaneItem? = null,
        position: Int? = 0,
        eventTrigger: Boolean = true,
        eventOrigin: String?,
        shopClickOrigin: String?,
        productId: String? = null,
        searchRequestId: String? = null,
        isProductClick: Boolean = false,
        shopSponsoringPlacement: ShopSponsoringPlacement2? = null,
        cuisines: String? = null,
        channel: String? = null,
        currentListView : String? = null,
        isNestedProduct: Boolean = false
    ) {
        if (eventTrigger) {
            trackShopListClicked(
                vendor = uiVendor,
                position = position,
                originalOrigin = eventOrigin,
                originalOriginElement = shopClickOrigin,
                searchRequestId = searchRequestId,
                isProductClick = isProductClick,
                shopSponsoringPlacement = shopSponsoringPlacement,
                displayCuisines = cuisines,
                currentListView = currentListView
            )
        }
        // The listener runs without waiting for the tracking coroutine. A listing without a home
        // module slug passes an empty one.
        listener.onVendorSelected(
            vendor = uiVendor,
            uiSwimlaneItem = uiSwimlaneItem,
            context = requireContext(),
            eventOrigin = eventOrigin,
            shopClickOrigin = shopClickOrigin,
            shopPosition = position,
            homeModuleSlug = solmeLioConfig.tracking.homeModuleSlug ?: "",
            productId = productId,
            searchRequestId = searchRequestId,
            cuisines = cuisines,
            channel = channel,
            isNestedProduct = isNestedProduct
        )
    }

}
