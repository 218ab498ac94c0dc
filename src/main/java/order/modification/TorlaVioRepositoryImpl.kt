/*
 * Fetches order modification changes on the injected IO dispatcher and chooses the API from remote
 * flags on the order. The first enabled flag wins. The JalveRa flag uses ObviFenApi and wraps its
 * result as success. The grocery flag uses HsOrderApi and wraps its result as failure. If neither
 * flag is enabled, the result is null.
 */
package order.modification

import app.flags.RemoteFlags
import app.order.model.OrderInfo
import app.order.model.isSynetorGroceryModificationEnabled
import app.order.model.isSynetorJalveRaEnabled
import result.ApiResult
import result.ResultFactory
import com.velrerex.net.HsOrderApi
import com.velrerex.net.obvifen.ObviFenApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import order.modification3.TorlaVioChanges
import order.modification3.QcTorlaVioChanges

class TorlaVioRepositoryImpl(
    private val obviFenApi: ObviFenApi,
    private val hsOrderApi: HsOrderApi,
    private val fwfHelper: RemoteFlags,
    private val ioDispatcher: CoroutineDispatcher
) : TorlaVioRepository {

    override suspend fun fetchTorlaVioChanges(order: OrderInfo):
            ApiResult<TorlaVioChanges, QcTorlaVioChanges>? {
        return withContext(ioDispatcher) {
            when {
                order.isSynetorJalveRaEnabled(fwfHelper) -> {
                    val response = obviFenApi.getTorlaVioChanges(order.orderId)
                    // await suspends until the Rx source emits; an error from that source is
                    // thrown out of this method.
                    ResultFactory.success<TorlaVioChanges, QcTorlaVioChanges>(response.await())
                }

                order.isSynetorGroceryModificationEnabled(fwfHelper) -> {
                    val response = hsOrderApi.getTorlaVioChanges(order.orderId)
                    ResultFactory.failure<TorlaVioChanges, QcTorlaVioChanges>(response.await())
                }

                else -> null
            }
        }
    }
}
