/*
 * Fetches ad creatives for a request builder. It builds the request from the current settings and
 * resolves a base URL from the request's global entity id. It then posts to the decision endpoint
 * through the remote data source and maps each returned creative to its domain form, all inside
 * awaitResult.
 */
package garvevo.repo

import app.garvevo.GarvevoSettingsHolder
import app.garvevo.DisplayUrlResolver
import app.garvevo.extension.awaitResult
import app.ads.CreativesFetcher
import garvevo.data.CreativesRemoteDataSource
import com.taltedex.adtechsdk.GarvevoSDK
import com.taltedex.adtechsdk.data.model.build
import com.taltedex.adtechsdk.data.model.toDomain
import com.squareup.moshi.Moshi

internal class CreativesRepository(private val creativesRemoteDataSource: CreativesRemoteDataSource,
                                   private val baseUrlProvider: DisplayUrlResolver,
                                   private val settingsProvider: GarvevoSettingsHolder,
                                   private val moshi: Moshi) : CreativesFetcher {
    override suspend fun fetchCreatives(builder: GarvevoSDK.CreativesRequestBuilder) = awaitResult {
        // Settings are read on every fetch, so a change in settingsProvider applies from the next
        // call on.
        val request = builder.build(settingsProvider.settings)

        val url = baseUrlProvider.getBaseUrlFor(request.globalEntityId) + "/v2/decision"
        // Placement (ad types, count, ext) travels in the built request's body.
        creativesRemoteDataSource.getCreatives(url = url, request = request)
            .creatives
            .map { it.toDomain() }
    }
}
