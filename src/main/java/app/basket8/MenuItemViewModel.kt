/*
 * Holds the logic for a menu item screen. It forwards screen tracking and decides whether a tapped
 * item opens through a URL or whether its Bundle is passed on unchanged. Opening needs the menu
 * flag to be on, a branch id in the bundle and a positive id from the entry that menuDataHelper
 * has selected. It then emits the URL and tracks a menu event. Three LiveData streams carry
 * messages, bundles and URLs to observers, and clearing the ViewModel destroys the basket
 * controller.
 */
package app.basket8

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.basket2.BasketController
import app.checkout.model.MenuBundle
import app.checkout.model.MenuItem2 as MenuItem
import app.flags.RemoteFlags as FwfHelper
import app.helpers.AppUtils
import app.joker.entry.JokerEntryPoint
import app.menu.OrderFlowResolver
import menuevents.MenuItemEvent
import menudata.Settings as MenuDataHelper
import app.basket9.MenuFwfHelper
import app.util3.EventLiveData
import com.velrerex.hs_core.model.VendorGtm
import tracking2.ScreenEventTracker

class MenuItemViewModel(
    private val tracker: ScreenEventTracker,
    private val basketController: BasketController,
    private val fwfHelper: FwfHelper,
    private val menuFwfHelper: MenuFwfHelper,
    private val menuDataHelper: MenuDataHelper
) : ViewModel() {

    private val _messageData = EventLiveData<String>()
    val messageData: LiveData<String> get() = _messageData

    private val _bundleData = EventLiveData<Bundle>()
    val bundleData: LiveData<Bundle> get() = _bundleData

    private val _urlData = EventLiveData<String>()
    val urlData: LiveData<String> get() = _urlData

    fun trackScreen(screenName: String, screenType: String) {
        tracker.trackScreenLoaded(screenName, screenType)
    }

    fun openItemDetails(bundle: Bundle) {
        // A missing key gives null, not branch 0, so the bundle path is used.
        val branchId = if (bundle.containsKey("KEY_BRANCH_ID")) bundle.getInt("KEY_BRANCH_ID") else null
        // getInt returns 0 when the key is absent, so the URL then carries delivery_option=0.
        val deliveryOption = bundle.getInt("KEY_DELIVERY_OPTION")
        val orderFlow = OrderFlowResolver.resolveOrderFlow { bundle.isOrderFlow() }
        val itemId = resolveMenuItemId()
        if (canOpenItem(branchId, itemId)) {
            // For example, branch 12, item 7 and delivery option 1 give
            // "/branch/12/item/7?delivery_option=1&order_flow=" followed by the resolved flow
            // value.
            val url = "/branch/${branchId}/item/$itemId?delivery_option=$deliveryOption&order_flow=${orderFlow.value}"
            _urlData.setValue(url)
            // The lazy value is read straight away, so the parcelable is fetched here. Without the
            // key, the event gets a null vertical and a null vendor.
            val vendorGtm = if (bundle.containsKey("VENDOR_GTM"))
                lazy {
                    // The typed getParcelable overload is only available from API 33
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable("VENDOR_GTM", VendorGtm::class.java)
                    else bundle.getParcelable<VendorGtm>("VENDOR_GTM")
                }.value else null
            // This reads the selected entry a second time. For a bundle, the event tracks the
            // bundle's first item.
            val menuItem = resolveMenuItem()
            menuItem?.let {
                val event = MenuItemEvent(it, 0, vendorGtm?.vertical, vendorGtm, "shop_details:list", 0)
                tracker.trackMenuEvent(event)
            }
        } else {
            // This fallback runs whenever the flag is off, the branch id is absent or the item id
            // is not positive.
            _bundleData.postValue(bundle)
        }
    }

    fun isFwfEnabled(): Boolean = fwfHelper.isSubscriptionEnabled()

    /**
     * All three conditions must hold. The -1 from resolveMenuItemId fails the last one.
     */
    private fun canOpenItem(branchId: Int?, itemId: Int) = menuFwfHelper.isFwfEnabled() && branchId != null && itemId > 0

    private fun resolveMenuItemId(): Int {
        val entry = menuDataHelper.getSelectedEntry()
        // A bundle is identified by its first item, so an empty items list throws here. No entry,
        // or an entry of neither kind, yields -1, which canOpenItem rejects.
        return if (entry?.isMenuBundle == true) (entry as MenuBundle).items[0].entryId
        else if (entry?.isMenuItem == true) (entry as MenuItem).entryId else -1
    }

    /**
     * This mirrors resolveMenuItemId but returns the item itself. It returns null instead of -1
     * when no item can be resolved.
     */
    private fun resolveMenuItem(): MenuItem? {
        val entry = menuDataHelper.getSelectedEntry()
        return if (entry?.isMenuBundle == true) (entry as MenuBundle).items[0]
        else if (entry?.isMenuItem == true) (entry as MenuItem) else null
    }

    private fun Bundle.isOrderFlow() = JokerEntryPoint.hasEntryPointInBundle(this)

    override fun onCleared() {
        basketController.destroy()
        super.onCleared()
    }

    fun postMessage(message: String) {
        _messageData.postValue(message)
    }
}
