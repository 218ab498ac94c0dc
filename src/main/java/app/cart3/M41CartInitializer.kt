/*
 * Prepares a basket for a vendor when an M41 order starts. execute stops early unless the order
 * type is M41, a location is selected and the vendor has no basket yet. It then loads the vendor
 * for that location and maps it to a Delivery. It builds tracking data and stores both in
 * MenuDtoCache, sends two analytics events and finally suspends while the basket is created.
 */
package app.cart3

import address.SelectedAddressComponent
import app.analytics3.OrderDeliveryListener
import app.basket2.BasketController
import app.coroutine.awaitCompletable
import storage.CountryPrefProvider
import app.menu.OrderFlow
import app.menu4.MenuDtoCache
import app.menu4.VendorRepositoryImpl
import app.vendor.ui.toVendorItem
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.mapVendor
import com.velrerex.android.web.v6.screens.preorder.dto.MenuVendorTrackingDto
import com.velrerex.android.web.v6.screens.preorder.dto.toDeliveryOption
import com.velrerex.hs_core.menu.OrderType
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asTypeString

class M41CartInitializer(
    private val cartInitializer: BasketInitializer,
    private val basketController: BasketController,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val countryPrefProvider: CountryPrefProvider,
    private val vendorRepository: VendorRepositoryImpl,
    private val menuDtoCache: MenuDtoCache,
    private val gtmHelperRepository: OrderDeliveryListener
) {

    suspend fun execute(vendorId: Int, orderType: OrderType) {
        if(orderType != OrderType.M41) return
        val location = selectedAddressComponent.location ?: return
        // An existing basket for this vendor ends the call, so calling again for the same vendor
        // does not create a second basket or resend the events.
        if(basketController.getBasketForVendor(vendorId) != null) return
        // The vendor must exist for this id and location; a null result throws here, before
        // anything is cached or tracked.
        val vendor = vendorRepository.getVendor(vendorId.toString(), location)!!
        val vendorUiData = vendor.toVendorItem(countryPrefProvider.countryCode.orEmpty())
        val delivery = Delivery().mapVendor(vendorUiData)

        // This shadows the parameter with the mapped vendor's id, which may be null; setId below
        // then falls back to 0.
        val vendorId = vendorUiData.id
        val vendorGtm = VendorGtm.Builder()
            .setId(vendorId ?: 0)
            .setVertical(vendorUiData.vertical)
            .setPremiumType(vendorUiData.premiumType)
            .setVendorPromotion(vendorUiData.vendorPromotion)
            .setVendorLabelType(vendorUiData.vendorLabel?.asTypeString())
            .setHpro(vendorUiData.vendorSubscription != null)
            .setNcrRequestToken(vendorUiData.trackingToken)
            .setTimeEstimation(vendorUiData.timeEstimation)
            .setEventOrigin(orderType.getRootKey())
            .setShopClickOrigin(orderType.getListingPageKey())
            .build()

        val trackingDto = MenuVendorTrackingDto(
            vendorGtm,
            null,
            isPickup = delivery.toDeliveryOption() == 5,
            OrderFlow.NORMAL
        )
        // The cache keeps this delivery and tracking DTO for later readers such as
        // MenuCheckoutNavigator, which loads them when it builds the menu intent.
        menuDtoCache.saveMenu(delivery, trackingDto, null, orderType)
        gtmHelperRepository.onMenuListingOpened(orderType.getListingPageKey())
        gtmHelperRepository.onDeliveryUpdated(delivery)
        // Suspends until the basket-creation Completable finishes, so execute returns only after
        // that work ends.
        cartInitializer.createBasketCompletable(delivery).awaitCompletable()
    }
}
