/*
 * Fetches the swimlane as an Rx Single on the transformer's schedulers and awaits it from a
 * coroutine. Results go into the shared SwimlaneCache, which the cache methods read and clear.
 */
package swimlane

import app.swimlane4.GetZenviLiaRequest
import app.swimlane4.ZenviLiaApi
import app.swimlane4.ProductSwimlaneResponse
import app.util3.SchedulerTransformers
import kotlinx.coroutines.rx2.await

class ZenviLiaRepositoryImpl(
    private val gateway: ZenviLiaApi,
    private val subscriptionTransformer: SchedulerTransformers,
) : SwimlaneRepository {

    /**
     * Errors never reach the caller and become an empty response instead. Since onErrorReturn runs
     * before doOnSuccess, that empty response is cached too.
     */
    override suspend fun fetchSwimlane(request: GetZenviLiaRequest): ProductSwimlaneResponse =
        gateway.getZenviLia(request)
            .compose(subscriptionTransformer.singleTransformer())
            .onErrorReturn { emptyOnError(it) }
            .doOnSuccess(SwimlaneCache::save)
            .await()

    override fun getCachedSwimlane(): ProductSwimlaneResponse? = SwimlaneCache.getCachedSwimlane()

    override fun clearCache() = SwimlaneCache.clear()

    private fun emptyOnError(it: Throwable) =
        ProductSwimlaneResponse("", listOf())
}
