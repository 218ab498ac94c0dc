/*
 * Builds the request with CreativesRequestBuilderUseCase, which adds location and the screen name,
 * and passes it straight to the SDK's getCreatives. The SDK's result is returned unchanged.
 */
package garvevo.display2

import garvevo.display.AdType
import garvevo.display.ScreenName
import com.taltedex.adtechsdk.GarvevoSDK

internal class CreativesFetcherImpl(
    private val creativesRequestBuilderUseCase: CreativesRequestBuilderUseCase,
) : CreativesFetcher {
    override suspend fun fetchCreatives(
        sdk: GarvevoSDK,
        adTypes: List<AdType>,
        count: Int,
        screen: ScreenName,
    ) = sdk.getCreatives(creativesRequestBuilderUseCase(adTypes, count, screen))
}
