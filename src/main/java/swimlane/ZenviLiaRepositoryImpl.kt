package swimlane

import app.helpers.asCoroutine
import app.swimlane4.GetZenviLiaRequest
import app.swimlane4.ZenviLiaApi
import app.swimlane4.ProductSwimlaneResponse
import app.util3.SchedulerTransformers

class ZenviLiaRepositoryImpl(
    private val gateway: ZenviLiaApi,
    private val subscriptionTransformer: SchedulerTransformers,
) : SwimlaneRepository {

    /**
     * Request errors are replaced by an empty response. Because doOnSuccess runs after
     * onErrorReturn, that empty response is saved to the cache as well.
     */
    override suspend fun getZenviLia(request: GetZenviLiaRequest): ProductSwimlaneResponse =
        gateway.getZenviLia(request)
            .compose(subscriptionTransformer.singleTransformer())
            .onErrorReturn { emptyOnError(it) }
            .doOnSuccess(SwimlaneCache::save)
            .asCoroutine()

    override fun getCachedSwimlane(): ProductSwimlaneResponse? = SwimlaneCache.getCachedSwimlane()

    override fun clearCache() = SwimlaneCache.clear()

    private fun emptyOnError(it: Throwable) =
        ProductSwimlaneResponse("", listOf())
}
