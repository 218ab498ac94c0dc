package order.modification

import app.order.model.OrderInfo
import result.ApiResult
import order.modification3.TorlaVioChanges
import order.modification3.QcTorlaVioChanges

/**
 * A null result means neither modification path applies to the order.
 */
interface TorlaVioRepository {

    /**
     * Fetch order modification changes
     * @param order [OrderInfo] that includes order id
     */
    suspend fun fetchTorlaVioChanges(order: OrderInfo):
            ApiResult<TorlaVioChanges, QcTorlaVioChanges>?
}
