/*
 * Implements the cross-sell repository by running its lookups on the injected I/O dispatcher.
 * Cross-sell data comes from one API call built from the order, the customer, the location and the
 * current language preference. Vendor lookups are passed on to VendorRepository.
 */
package qc.crosssell

import app.helpers.awaitResult
import app.prefs.LanguagePreference
import com.velrerex.net.obvifen.QcCrossSellParams
import com.velrerex.net.obvifen.ObviFenApi
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import crosssell.details.QcCrossSellDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import vendor.VendorRepository

class QcCrossSellRepositoryImpl(
  private val ioDispatcher: CoroutineDispatcher,
  private val languagePreference: LanguagePreference,
  private val obviFenApi: ObviFenApi,
  private val vendorRepository: VendorRepository,
) : QcCrossSellRepository {

  /**
   * Never throws. A failed request or a failed mapping returns null instead of QcCrossSellDetails.
   */
  override suspend fun getCrossSellingData(
    orderId: String?,
    customerId: String?,
    location: GeographicLocation?,
    createdAt: Long?,
  ): QcCrossSellDetails? {
    // Any failure, including the request itself, yields null
    return kotlin.runCatching {
      withContext(ioDispatcher) {
        // orderId falls back to empty, while the other nullable arguments pass through as given.
        // Latitude and longitude are both null when location is null.
        obviFenApi.qcCrossSelling(
          QcCrossSellParams(
            orderId.orEmpty(),
            languagePreference.get(),
            customerId,
            location?.latitude,
            location?.longitude,
            createdAt,
          ),
        ).awaitResult()
      }
    }.getOrNull()
  }

  override suspend fun getVendor(
    vendorId: String?,
    location: GeographicLocation?,
  ): Vendor2? = withContext(ioDispatcher) {
    // A null vendorId returns null from withContext without calling the vendor repository.
    // Exceptions from getVendor are not caught here, unlike in getCrossSellingData.
    vendorRepository.getVendor(
      vendorId ?: return@withContext null,
      location,
    )
  }
}
