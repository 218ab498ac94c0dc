package orderhistory

import address.SelectedAddressComponent
import app.coroutine.await
import app.orders.OrderModel
import com.velrerex.net.HsOrderGateway
import com.velrerex.vendor.GeographicLocation

/** The user's past and current orders, as the order history screen lists them. */
interface OrderHistoryRepository {
    suspend fun getOrders(): List<OrderModel>
}

/**
 * Lists the user's orders, sending the selected address's position (0, 0 when none is selected)
 * as the gateway requires one.
 */
class OrderHistoryRepositoryImpl(
    private val orderGateway: HsOrderGateway,
    private val selectedAddressComponent: SelectedAddressComponent
) : OrderHistoryRepository {

    override suspend fun getOrders(): List<OrderModel> {
        val location = selectedAddressComponent.location ?: GeographicLocation(0.0, 0.0)
        return orderGateway.listMyOrders(location, true).await()
    }
}
