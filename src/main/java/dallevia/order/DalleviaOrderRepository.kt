/*
 * Defines the calls behind an anything order. It creates an order from AnythingOrderArgs plus
 * OrderSubArgs, asks whether ordering is allowed, and fetches delivery info between a pickup and a
 * drop-off point. It also looks up a vendor by name or id near a location.
 */
package dallevia.order

import io.reactivex.Single
import checkout.replacement.OrderDetails
import com.velrerex.net.DeliveryInfo
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorPresenceResult

/**
 * Every call wraps its result in Single. The implementation turns HTTP failures into
 * ApiErrorException.
 */
interface DalleviaOrderRepository {

    fun createAnythingOrder(orderArgs: AnythingOrderArgs, subArgs: OrderSubArgs): Single<OrderDetails>

    fun isOrderAllowed(): Single<Boolean>

    fun getDeliveryInfo(pickUp: GeographicLocation, dropOff: GeographicLocation): Single<DeliveryInfo>

    fun checkVendorPresence(name: String, location: GeographicLocation): Single<VendorPresenceResult>

    fun getVendor(id: Int, location: GeographicLocation): Single<Vendor2>
}
