package vendor

import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2

/** Loads one vendor, by chain or by id, for a delivery location. */
interface VendorRepository {
    suspend fun getChainVendor(chainId: String, geographicLocation: GeographicLocation): Vendor2

    /** Null when no location is given. */
    suspend fun getVendor(vendorId: String, geographicLocation: GeographicLocation?): Vendor2?
}
