package dallevia.order

import checkout.replacement.OrderDetails
import com.velrerex.net.DeliveryInfo
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorPresenceResult
import z51.w_2

/**
 * Every call wraps its result in w_2. The implementation turns HTTP failures into
 * ApiErrorException.
 */
interface DalleviaOrderRepository {

    fun createAnythingOrder(orderArgs: AnythingOrderArgs, subArgs: OrderSubArgs): w_2<OrderDetails>

    fun isOrderAllowed(): w_2<Boolean>

    fun getDeliveryInfo(pickUp: GeographicLocation, dropOff: GeographicLocation): w_2<DeliveryInfo>

    fun checkVendorPresence(name: String, location: GeographicLocation): w_2<VendorPresenceResult>

    fun getVendor(id: Int, location: GeographicLocation): w_2<Vendor2>
}
