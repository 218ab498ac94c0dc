/*
 * Maps a resolved vendor to a deep-link redirection, converting it to a vendor item priced in the
 * stored country currency.
 */
package deeplink

import garvevo.display.Redirection
import com.velrerex.vendor.StoreType
import com.velrerex.vendor.Vendor2
import app.vendor.ui.toVendorItem
import storage.CountryPrefProvider

class GetDeeplinkTypeUseCase(
    private val countryPrefProvider: CountryPrefProvider
) : (Vendor2?) -> Redirection? {
    override fun invoke(vendor: Vendor2?): Redirection? {
        val vendorType = vendor?.type ?: return null
        val currency = countryPrefProvider.currency
        return when (vendorType) {
            // Only restaurants get a RestaurantDeepLink, and every other store type becomes a
            // QcDeepLink; a null vendor or type has already returned null.
            StoreType.Restaurant -> Redirection.RestaurantDeepLink(vendor.toVendorItem(currency = currency))
            else -> Redirection.QcDeepLink(vendor.toVendorItem(currency = currency))
        }
    }
}
