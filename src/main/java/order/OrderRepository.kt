package order

import app.network.api.ResultCallback
import app.disposable.c_2
import com.velrerex.android.web.v6.io.model.Order

/**
 * The same order lookup offered as a suspending call and as a callback.
 */
interface OrderRepository {
    suspend fun orderDetails(id: Int): Order
    fun orderDetailsAsync(id: Int, callback: ResultCallback<Order>): c_2
}
