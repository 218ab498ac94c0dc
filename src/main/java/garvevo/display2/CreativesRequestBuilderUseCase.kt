package garvevo.display2

import garvevo.display.AdType
import garvevo.display.ScreenName
import garvevo.request.CreativeRequestDataProvider
import com.taltedex.adtechsdk.GarvevoSDK

internal class CreativesRequestBuilderUseCase(
    private val creativeRequestDataProvider: CreativeRequestDataProvider,
) : (List<AdType>, Int, ScreenName) -> GarvevoSDK.CreativesRequestBuilder {
    override fun invoke(
        adTypes: List<AdType>,
        count: Int,
        screen: ScreenName,
    ): GarvevoSDK.CreativesRequestBuilder {
        // getLocation is called once for latitude and again for longitude.
        val latitude =
            creativeRequestDataProvider
                .getLocation()
                .latitude
        val longitude =
            creativeRequestDataProvider
                .getLocation()
                .longitude
        // The SDK receives ad types by their key.
        val adType =
            adTypes.map {
                it.key
            }
        // The global entity id, locale and device id travel in the SDK's settings (see
        // GarvevoSdkSettingsProvider), not in each request. The screen enum name travels as the
        // custom "screen" parameter.
        val customParams =
            mapOf(
                "screen" to screen.name,
            )
        return GarvevoSDK.CreativesRequestBuilder(
            count = count,
            adTypes = adType,
            latitude = latitude,
            longitude = longitude,
            ext = customParams,
        )
    }
}
