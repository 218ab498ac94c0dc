/*
 * Supplies vendors for an optional home module near a latitude and longitude.
 */
package app.vendor.sticky

import io.reactivex.Single
import com.velrerex.vendor.Vendor2

interface StickyVendorRepository {
    fun getStickyVendors(homeModuleId: Int?, lat: Double, lng: Double): Single<List<Vendor2>>
}
