/*
 * Looks up vendors through the vendor API taken from the network component provider. Each request
 * is an Rx Single that gets the scheduler transformer applied and is then awaited as a suspending
 * result.
 */
package app.menu4

import app.factory4.NetworkComponentProvider
import app.util3.SchedulerTransformers
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import app.coroutine.await
import vendor.VendorRepository

class VendorRepositoryImpl constructor(
    private val networkComponentProvider: NetworkComponentProvider,
    private val rxSubscriptionTransformer: SchedulerTransformers
) : VendorRepository {
    /**
     * This call passes latitude and longitude as separate values, while getVendor passes the whole
     * location object.
     */
    override suspend fun getChainVendor(chainId: String, geographicLocation: GeographicLocation): Vendor2 {
        return networkComponentProvider.networkComponent().vendorApi().chainVendor(
            chainId,
            geographicLocation.latitude, geographicLocation.longitude
        )
            .compose(rxSubscriptionTransformer.singleTransformer()).await()
    }

    /**
     * Without a location, null is returned and no request is made. vendorId must parse as an Int,
     * or toInt throws NumberFormatException.
     */
    override suspend fun getVendor(vendorId: String, geographicLocation: GeographicLocation?): Vendor2? {
        val vendorApi = networkComponentProvider.networkComponent().vendorApi()
        return geographicLocation?.let {
            vendorApi.getVendor(vendorId.toInt(),
                geographicLocation
            )
                .compose(rxSubscriptionTransformer.singleTransformer()).await()
        }
    }

}
