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
        // The request's deviceId takes the global entity id. The device's own id goes into
        // deviceUid below.
        val deviceId = creativeRequestDataProvider.getGlobalEntityId()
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
        val locale = creativeRequestDataProvider.getLocale()
        val deviceUid = creativeRequestDataProvider.getDeviceId()
        // The screen enum name travels as the custom "screen" parameter.
        val customParams =
            mapOf(
                "screen" to screen.name,
            )
        return GarvevoSDK.CreativesRequestBuilder(
            creativesCount = count,
            adTypes = adType,
            latitude = latitude,
            longitude = longitude,
            deviceId = deviceId,
            locale = locale,
            deviceUid = deviceUid,
            customParams = customParams,
        )
    }
}
