/*
 * Probes for a vendor that serves an item near a location, using two network steps that each have
 * their own constructor flag. Both calls run on the injected dispatcher and are awaited one after
 * the other. The result is returned only when it is an open restaurant or virtual store.
 */
package app.vendor.probing

import app.helpers.awaitResult
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.StoreType
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorPresenceResult
import dallevia.order.DalleviaOrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class VendorProbingUseCase(private val dalleviaHsApi: DalleviaOrderRepository,
                           private val supportsVendorProbingStep1: Boolean,
                           private val supportsVendorProbingStep2: Boolean,
                           private val ioDispatcher: CoroutineDispatcher) {
    private fun isVendorOpenAndSupported(vendor: Vendor2): Boolean =
        vendor.status == Vendor2.Status.Open && vendor.type in listOf(StoreType.Restaurant, StoreType.VirtualStore)

    // Step 1 checks vendor presence, step 2 loads the vendor; any failure yields null.
    suspend fun probeVendor(itemName: String, location: GeographicLocation, lastKnownLocation: GeographicLocation): Vendor2? {
        // When step 1 is disabled, no request is made.
        if (!supportsVendorProbingStep1) {
            return null
        }
        return withContext(ioDispatcher) {
            try {
                val result: VendorPresenceResult = dalleviaHsApi.checkVendorPresence(itemName, location).awaitResult()
                if (result.vendor == null) {
                    return@withContext null
                }
                // A vendor found in step 1 is still discarded when step 2 is off.
                if (!supportsVendorProbingStep2) {
                    return@withContext null
                }
                // The vendor is loaded by the id from step 1, but for lastKnownLocation rather
                // than the probed location.
                val vendor: Vendor2 = dalleviaHsApi.getVendor(result.vendor!!.vendorId, lastKnownLocation).awaitResult()
                if (isVendorOpenAndSupported(vendor)) vendor else null
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * True only when both steps are enabled, which is the only case in which probeVendor can
     * return a vendor.
     */
    fun supportsVendorProbing(): Boolean = supportsVendorProbingStep1 && supportsVendorProbingStep2
}
