/*
 * Suspends while fetching the creatives described by the SDK request builder, returning them
 * wrapped in Result2.
 */
package app.ads

import app.tracking.Result2
import com.taltedex.adtechsdk.GarvevoSDK
import com.taltedex.adtechsdk.domain.model.Creative

interface CreativesFetcher {
    suspend fun fetchCreatives(requestBuilder: GarvevoSDK.CreativesRequestBuilder): Result2<List<Creative>>
}
