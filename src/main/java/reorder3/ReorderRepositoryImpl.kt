/*
 * Fetches reorder data by suspending on RxJava Singles from the network component's APIs. Each
 * Single goes through the shared scheduler transformer and is then awaited, so a failed request
 * surfaces as an exception in the caller.
 */
package reorder3

import address.SelectedAddressComponent
import kotlinx.coroutines.rx2.await
import app.delivery.ReorderRepository
import app.factory4.NetworkComponentProvider
import app.menu4.VendorRepositoryImpl
import app.ordersummary.CartSummary
import app.util3.SchedulerTransformers
import com.velrerex.net.DeliveryOptionList
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import reorder4.ReorderDelegate

class ReorderRepositoryImpl(
    private val subscriptionTransformer: SchedulerTransformers,
    private val networkComponentProvider: NetworkComponentProvider,
    private val vendorRepository: VendorRepositoryImpl,
    private val reorderDataHelper: ReorderDelegate,
    private val selectedAddressComponent: SelectedAddressComponent,
) : ReorderRepository {

    override suspend fun getReOrderDetails(orderId: String): CartSummary {
        val single = networkComponentProvider.networkComponent()
            .orderApi()
            .getOrderForReorder(orderId)
            .compose(subscriptionTransformer.singleTransformer())
        return single.await()
    }

    /**
     * The API takes storeType before branchId, the reverse of this method's parameter order.
     */
    override suspend fun getDeliveryOptions(branchId: String, storeType: String, geographicLocation: GeographicLocation): DeliveryOptionList {
        val single = networkComponentProvider.networkComponent()
            .hsApi()
            .listDeliveryOptions(storeType, branchId, geographicLocation)
            .compose(subscriptionTransformer.singleTransformer())
        return single.await()
    }

    /**
     * Returns null without any request when reorder is disabled. Otherwise it looks the vendor up
     * at the selected address location.
     */
    override suspend fun getVendor(vendorId: String): Vendor2? {
        return if (!reorderDataHelper.isReorderEnabled()) {
            null
        } else {
            val location = selectedAddressComponent.location
            vendorRepository.getVendor(vendorId, location)
        }
    }
}
