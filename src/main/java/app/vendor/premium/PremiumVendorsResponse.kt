/*
 * Premium vendor list with a placement interval; both have defaults when absent.
 */
package app.vendor.premium

import com.velrerex.vendor.Vendor2

data class PremiumVendorsResponse(
    val premiumVendors: List<Vendor2>? = null,
    val placementEveryX: Int = 0
)
