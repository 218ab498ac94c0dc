/*
 * Switches the cached menu and the vendor's basket between pickup and delivery. onPickupChanged
 * runs on the IO dispatcher and loads the cached DTOs. It stops early if any DTO is missing or the
 * basket already matches the requested mode. Otherwise it rewrites the branch's fees and minimum
 * order, saves the menu back to menuDtoCache, and then sets the basket's delivery option. Last, it
 * rebuilds the basket's cart state from a menu fetched for that option.
 */
package app.screen.inject

import address.SelectedAddressComponent
import app.basket2.BasketController
import app.cart3.CartStateConverter
import app.checkout.model.BasketSummary
import app.checkout.model.MeasureValue
import app.menu.MenuSource
import app.menu.OrderFlow
import app.menu4.MenuDtoCache
import app.menu4.VendorRepositoryImpl
import com.velrerex.android.web.v6.screens.preorder.dto.toDeliveryOption
import com.velrerex.hs_core.menu.OrderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PickupToggleHandler(
    private val menuDtoCache: MenuDtoCache,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val vendorRepository: VendorRepositoryImpl,
    private val basketController: BasketController,
    private val menuRepository: MenuSource
) {
    /**
     * p true asks for pickup and false for delivery. Each early return leaves both the cache and
     * the basket unchanged.
     */
    suspend fun onPickupChanged(p: Boolean) {
        withContext(Dispatchers.IO) {
            val menu = menuDtoCache.loadInputDto() ?: return@withContext
            val vendorId = menu.vendorId
            val basket = basketController.getBasketForVendor(vendorId) ?: return@withContext
            // delivery option 5 is pickup
            val isShipmentPickup = basket.shipment.selectedOption == 5
            // Example: with selectedOption 5 and p true, nothing happens. With any other option
            // and p true, the switch goes ahead.
            if (isShipmentPickup == p) return@withContext

            val vendor = menuDtoCache.loadTrackingDto() ?: return@withContext
            val branch = menuDtoCache.loadDelivery() ?: return@withContext
            val data = menuDtoCache.loadInputDto() ?: return@withContext
            val itemId = data.itemId?.toString()

            // Pickup sets the minimum order and delivery fee to zero. Delivery reloads them from
            // the vendor as seen from the current location.
            if (p) {
                branch.minimumOrder = 0.0
                branch.branchMinimumOrder = 0.0
                branch.deliveryFee = 0.0
            } else {
                val latLng = selectedAddressComponent.currentLocation() ?: return@withContext
                val vendorInfo = vendorRepository.getVendor(vendorId.toString(), latLng)
                // If the vendor lookup returns null, the branch keeps its cached fees, but the
                // pickup flag is still cleared and saved below.
                if (vendorInfo != null) {
                    val minimumOrder = vendorInfo.minimumOrder.toDouble()
                    branch.minimumOrder = minimumOrder
                    branch.branchMinimumOrder = minimumOrder
                    branch.deliveryFee = vendorInfo.delivery.fee.toDouble()
                    branch.deliveryEstimationTimeFormatted =
                        MeasureValue(vendorInfo.timeEstimation.value, vendorInfo.timeEstimation.unit)
                }
            }
            // The branch and vendor copy are updated before saveMenu, so the cached menu matches
            // p. toDeliveryOption then reads the updated branch.
            branch.branch.pickup = p
            val vendorCopy = vendor.copy(isPickup = p)
            menuDtoCache.saveMenu(branch, vendorCopy, itemId, data.orderType)

            val deliveryMethod = branch.toDeliveryOption()

            applyDeliveryState(basket, deliveryMethod)

            val orderType = data.orderType
            val orderFlow = OrderFlow.fromValue(data.orderFlow)
            updateBasketItemsPrice(basket, vendorId, deliveryMethod, orderFlow, orderType)
        }
    }

    private fun applyDeliveryState(
        basket: BasketSummary,
        deliveryMethod: Int,
    ) {
        // isExpress is true only when deliveryMethod is 5. Shipment and cart get the same option,
        // so they agree.
        basket.isExpress = deliveryMethod == 5
        basket.shipment.selectedOption = deliveryMethod
        basket.cart.deliveryOption = deliveryMethod
    }

    private suspend fun updateBasketItemsPrice(
        basket: BasketSummary,
        vendorId: Int,
        deliveryMethod: Int,
        orderFlow: OrderFlow,
        preOrderApi: OrderType?,
    ) {
        // The menu is fetched for the new delivery method. Because this runs after
        // applyDeliveryState, the cart state converted from the basket already carries that
        // option.
        val menuDto = menuRepository.getMenu(vendorId, deliveryMethod, orderFlow, preOrderApi)

        basketController.restoreCartState(
            basket, menuDto,
            CartStateConverter.toCartState(basket)
        )
    }
}
