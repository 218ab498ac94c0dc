package sticky.vendors.fetch

import com.velrerex.vendor.Vendor2

/**
 * An interface to fetch sticky vendors
 */
interface StickyVendorsFetcher {
    /**
     * homeModuleId may be null; lat and lng give the location.
     */
    suspend fun fetchStickyVendors(
        homeModuleId: Int?,
        lat: Double,
        lng: Double
    ): List<Vendor2>
}
