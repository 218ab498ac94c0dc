/*
 * Fetches premium vendors from the vendor API and hands them back as a Single.
 */
package app.vendor

import io.reactivex.Single
import app.util3.SchedulerTransformers
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.Vendor2

class VendorsRepositoryImpl(private val vendorsApi: HsVendorApi, private val subscriptionTransformer: SchedulerTransformers) :
    VendorsRepository {
    /**
     * The empty-list fallback is attached before compose, so the scheduler transformer receives a
     * stream whose API errors are already replaced.
     */
    override fun searchPremiumVendors(request: PremiumVendorsRequest): Single<List<Vendor2>> {
        // any error yields an empty vendor list
        return vendorsApi.searchVendorsPremium(
            request = request
        ).onErrorReturn { emptyList() }
            .compose(subscriptionTransformer.singleTransformer())

    }
}
