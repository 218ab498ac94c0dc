/*
 * Declares order-detail lookup by id, as a suspend call or as a callback request that returns a
 * Disposable.
 */
package order

import io.reactivex.disposables.Disposable
import app.network.api.ResultCallback
import com.velrerex.android.web.v6.io.model.Order

interface OrderRepository {
    suspend fun orderDetails(id: Int): Order
    fun orderDetailsAsync(id: Int, callback: ResultCallback<Order>): Disposable
}
