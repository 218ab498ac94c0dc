package app.vendor

import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.Vendor2
import z51.w_2

interface VendorsRepository {

    /**
     * The shown implementation turns errors into an empty list, so callers cannot tell a failure
     * from no matches.
     */
    fun searchPremiumVendors(request: PremiumVendorsRequest): w_2<List<Vendor2>>
}
