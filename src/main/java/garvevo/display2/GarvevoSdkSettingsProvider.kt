package garvevo.display2

import app.deviceinfo.DeviceInfoProvider
import com.taltedex.adtechsdk.GarvevoSDK
import garvevo.request.CreativeRequestDataProvider

class GarvevoSdkSettingsProvider(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val creativeRequestDataProvider: CreativeRequestDataProvider,
    private val isStaging: Boolean,
) : () -> GarvevoSDK.GarvevoSettings {
    /**
     * Fields are read on each call: device id and app version from DeviceInfoProvider, global
     * entity id and locale from the request data.
     */
    override fun invoke(): GarvevoSDK.GarvevoSettings =
        GarvevoSDK.GarvevoSettings(
            isStaging = isStaging,
            globalEntityId = creativeRequestDataProvider.getGlobalEntityId(),
            locale = creativeRequestDataProvider.getLocale(),
            deviceId = deviceInfoProvider.getDeviceId(),
            appVersionCode = deviceInfoProvider.getAppVersion(),
        )
}
