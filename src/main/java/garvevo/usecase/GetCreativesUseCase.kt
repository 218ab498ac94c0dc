/*
 * Fetches the creatives a request builder describes. The fetch runs through a processor built from
 * the given backoff options, and that processor is wrapped by a logging processor tagged "Getting
 * Creatives" that also receives the builder.
 */
package garvevo.usecase

import com.taltedex.adtechsdk.GarvevoSDK
import com.taltedex.adtechsdk.domain.model.Creative
import factory.ProcessorFactory
import app.tracking.Result2
import app.processor.BackoffOptions
import app.ads.CreativesFetcher

class GetCreativesUseCase(
    private val repository: CreativesFetcher,
    private val processorFactory: ProcessorFactory,
) {

    suspend fun getCreatives(
        builder: GarvevoSDK.CreativesRequestBuilder,
        backoffOptions: BackoffOptions
    ): Result2<List<Creative>> {
        val defaultProcessor = processorFactory.createProcessor(backoffOptions)
        return processorFactory.createLoggingProcessor(
            tag = "Getting Creatives",
            builder,
            defaultProcessor,
        ).process {
            repository.fetchCreatives(builder)
        }
    }
}
