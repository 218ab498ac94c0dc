/*
 * Declares the search for premium vendors, returning the matches as one RxJava Single.
 */
package app.vendor

import io.reactivex.Single
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.Vendor2

interface VendorsRepository {

    fun searchPremiumVendors(request: PremiumVendorsRequest): Single<List<Vendor2>>
}
