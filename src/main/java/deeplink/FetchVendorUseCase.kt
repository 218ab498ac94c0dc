/*
 * Resolves the vendor an ad creative points to, near the selected address location. getVendor
 * picks one identifier by priority, and both private fetchers wrap the repository call so that any
 * thrown error is reported and becomes null.
 */
package deeplink

import com.taltedex.adtechsdk.domain.model.Creative
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import vendor.VendorRepository
import errors.ErrorReporter
import address.SelectedAddressComponent

class FetchVendorUseCase(
    private val vendorRepository: VendorRepository,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val errorReporter: ErrorReporter,
    private val retrieveDeeplinkChainIdUseCase: RetrieveDeeplinkChainIdUseCase,
) {
    private suspend fun fetchVendorByChainId(chainId: String, geographicLocation: GeographicLocation): Vendor2? {
        return runCatching {
            vendorRepository.getChainVendor(chainId, geographicLocation)
        }.onFailure {
            errorReporter.report(it)
        }.getOrNull()
    }

    private suspend fun fetchVendorById(vendorId: String, geographicLocation: GeographicLocation): Vendor2? {
        return runCatching {
            vendorRepository.getVendor(vendorId, geographicLocation)
        }.onFailure {
            errorReporter.report(it)
        }.getOrNull()
    }

    suspend fun getVendor(creative: Creative): Vendor2? {
        // Without a selected location, no lookup is attempted.
        val location = selectedAddressComponent.location ?: return null
        // The creative id is parsed as a deeplink, and a chain id found in it takes priority over
        // the advertiser fields.
        val chainId = retrieveDeeplinkChainIdUseCase(creative.creativeId)
        val restaurantId = creative.advertiserId.ifEmpty { null }
        val chainIdForParentAdvertiserId = creative.advertiserParentId.ifEmpty { null }

        // Priority is the deeplink chain id, then advertiserId as a vendor id, then
        // advertiserParentId as a chain id; empty strings count as absent.
        return when {
            chainId != null -> fetchVendorByChainId(chainId, location)
            restaurantId != null -> fetchVendorById(restaurantId, location)
            chainIdForParentAdvertiserId != null -> fetchVendorByChainId(chainIdForParentAdvertiserId, location)
            else -> null
        }
    }
}
