/*
 * Suspending lookups for a reorder: a past order's cart summary, a vendor that may be null, and
 * delivery options for a branch, store type and location.
 */
package app.delivery

import app.ordersummary.CartSummary
import com.velrerex.net.DeliveryOptionList
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2

interface ReorderRepository {
    suspend fun getDeliveryOptions(branchId: String, storeType: String, geographicLocation: GeographicLocation): DeliveryOptionList

    suspend fun getVendor(vendorId: String): Vendor2?

    suspend fun getReOrderDetails(orderId: String): CartSummary
}
