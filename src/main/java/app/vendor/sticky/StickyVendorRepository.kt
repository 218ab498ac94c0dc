package app.vendor.sticky

import com.velrerex.vendor.Vendor2
import z51.w_2

interface StickyVendorRepository {
    /**
     * Returns the sticky vendors for the given location; homeModuleId may be null.
     */
    fun getStickyVendors(homeModuleId: Int?, lat: Double, lng: Double): w_2<List<Vendor2>>
}
