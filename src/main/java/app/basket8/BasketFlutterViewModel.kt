/*
 * Turns screen arguments into vendor and order state for a basket screen, then answers a basket
 * request with one of three LiveData outcomes. readArguments must run first: it fills the private
 * fields from the Bundle and caches menu tracking data. onBasketRequested then reads those fields
 * to choose between a reorder, a vendor fetch or an empty basket. The vendor fetch and the basket
 * clearing run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package app.basket8

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.SelectedAddressComponent
import basket.BasketController
import app.checkout.model.ReorderGtm
import android.os.Build
import app.joker.ui.JokerEntryPointUtils
import errors.ErrorReporter
import app.menu.OrderFlow
import app.menu.OrderFlowResolver
import app.menu4.MenuDtoCache
import vendor.VendorRepository
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorTrackingDto
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.vendor.Vendor2
import kotlinx.coroutines.launch
import reorder4.ReorderDelegate

class BasketFlutterViewModel(
    private val reorderDataHelper: ReorderDelegate,
    private val vendorRepository: VendorRepository,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val errorReporter: ErrorReporter,
    private val basketController: BasketController,
    private val menuDtoCache: MenuDtoCache
) : ViewModel() {

    private val _reorderReady = MutableLiveData<Boolean>()
    val reorderReady: LiveData<Boolean> get() = _reorderReady

    /**
     * The Boolean is the pickupOnly flag from the arguments, posted together with the fetched
     * vendor.
     */
    private val _vendorResult = MutableLiveData<Pair<Vendor2, Boolean>>()
    val vendorResult: LiveData<Pair<Vendor2, Boolean>> get() = _vendorResult

    private val _basketEmpty = MutableLiveData<Boolean>()
    val basketEmpty: LiveData<Boolean> get() = _basketEmpty

    private var storeType: String? = null
    private var shopStatus: String? = null
    private var shopName: String? = null
    private var chainId: String? = null
    private var shopId: String? = null
    private var pickupOnly = false
    private var m41Order = false
    private var basketEntryPoint = false
    private var minimumOrder = 0.0
    private var delivery: Delivery? = null
    private var slug: String? = null
    private var deliveryMode = OrderFlow.NORMAL
    private var orderType: OrderType? = null
    private var reorderData: ReorderGtm? = null
    private var vendorGtm: VendorGtm? = null

    /**
     * A null bundle changes nothing and skips tracking, and missing string keys read as empty
     * strings, not null.
     */
    fun readArguments(bundle: Bundle?) {
        if (bundle != null) {
            storeType = bundle.getString("store_type", "")
            shopId = bundle.getString("shop_id", "")
            chainId = bundle.getString("chain_id", "")
            shopName = bundle.getString("shop_name", "")
            shopStatus = bundle.getString("shop_status", "")
            pickupOnly = bundle.getBoolean("pickup", false)
            m41Order = bundle.getBoolean("m41_order", false)
            minimumOrder = bundle.getDouble("minimum_order", 0.0)
            reorderData = reorderDataHelper.createState(bundle)
            // Each lazy is read through value at once, so the parcel lookup happens during this
            // call. From API 33 on, the class-typed getParcelable overload is used.
            vendorGtm =
                lazy {
                    if (isApi33OrAbove()) bundle.getParcelable("VENDOR_GTM", VendorGtm::class.java)
                    else bundle.getParcelable<VendorGtm>("VENDOR_GTM")
                }.value
            delivery = lazy {
                if (isApi33OrAbove()) bundle.getParcelable("DELIVERY", Delivery::class.java)
                else bundle.getParcelable<Delivery>("DELIVERY")
            }.value
            basketEntryPoint = bundle.getBoolean("IS_BASKET_ENTRY_POINT", false)
            slug = bundle.getString("slug", "")
            deliveryMode = OrderFlowResolver.resolveOrderFlow {
                isBasketEntryPoint(bundle)
            }
            // Picks the OrderType whose value equals the stored string, so a missing key or an
            // unmatched string leaves orderType null.
            orderType = bundle.getString("ORDER_TYPE")?.let { value -> OrderType.values().firstOrNull { it.value == value } }
            // Must stay last, because tracking reads delivery, vendorGtm, slug, pickupOnly and
            // deliveryMode, which are set above.
            trackVendorView()
        }
    }

    private fun isBasketEntryPoint(bundle: Bundle): Boolean {
        return JokerEntryPointUtils.hasEntryPointInBundle(bundle)
    }

    /**
     * Caches the menu tracking data against the delivery, and saves nothing when no delivery
     * parcel was given.
     */
    private fun trackVendorView() {
        delivery?.also {
            menuDtoCache.saveMenu(
                it,
                MenuVendorTrackingDto(vendorGtm, slug, pickupOnly, deliveryMode),
                null,
                orderType
            )
        }
    }

    private fun navigateToVendor(vendorId: String) {
        // Without a selected location no request is made and no event is posted.
        val location = selectedAddressComponent.location ?: return
        viewModelScope.launch {
            // A failed fetch is only reported, and vendorResult gets a value only when a non-null
            // vendor comes back.
            runCatching {
                vendorRepository.getVendor(vendorId, location)
            }.onFailure {
                errorReporter.report(it)
            }.getOrNull()?.let {
                _vendorResult.value = Pair(it, pickupOnly)
            }
        }
    }

    /**
     * The checks run in order, so a reorder wins over the entry point: with reorderData set and
     * basketEntryPoint true, only reorderReady fires. A missing shop id reads as an empty string
     * and falls through to basketEmpty.
     */
    fun onBasketRequested() {
        when {
            reorderData != null -> _reorderReady.value = true
            basketEntryPoint && !shopId.isNullOrEmpty() -> navigateToVendor(shopId!!)
            else -> _basketEmpty.value = true
        }
    }

    /**
     * The coroutine is launched even when m41Order is false, but then it clears nothing.
     */
    fun clearBasketIfRequired() {
        viewModelScope.launch {
            if (m41Order) {
                basketController.clearBasket()
            }
        }
    }
}

/**
 * TIRAMISU is API level 33, the level that added the class-typed getParcelable overload.
 */
private fun isApi33OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
