package garvevo.repo

import app.garvevo.GarvevoSettingsHolder
import app.garvevo.DisplayUrlResolver
import app.garvevo.extension.awaitResult
import app.ads.CreativesFetcher
import app.datasource.CreativesService
import com.taltedex.adtechsdk.GarvevoSDK
import com.taltedex.adtechsdk.data.model.build
import com.taltedex.adtechsdk.data.model.toDomain
import com.squareup.moshi.Moshi

internal class CreativesRepository(private val service: CreativesService,
                                   private val baseUrlProvider: DisplayUrlResolver,
                                   private val settingsProvider: GarvevoSettingsHolder,
                                   private val moshi: Moshi) : CreativesFetcher {
    /**
     * Settings are read on every fetch, so a change to the held settings applies from the next
     * request on.
     */
    override suspend fun fetchCreatives(builder: GarvevoSDK.CreativesRequestBuilder) = awaitResult {
        val request = builder.build(settingsProvider.settings)

        // The host depends on the built request's global entity id, so the request must be built
        // before the URL is formed.
        val url = baseUrlProvider.getBaseUrlFor(request.globalEntityId) + "/v2/decision"
        // Placement id and test flag come from the builder, not from the built request.
        service.getCreatives(url = url,
                             request = request,
                             placementId = builder.placementId,
                             placementTest = builder.placementTest)
            .creatives
            .map { it.toDomain() }
    }
}
