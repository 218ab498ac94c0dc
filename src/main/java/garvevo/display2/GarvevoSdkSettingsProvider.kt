package garvevo.display2

import app.deviceinfo.DeviceInfoProvider
import com.taltedex.adtechsdk.GarvevoSDK

class GarvevoSdkSettingsProvider(
    private val garvevoSdkDataRepository: DeviceInfoProvider,
) : () -> GarvevoSDK.GarvevoSettings {
    /**
     * Fields are read from DeviceInfoProvider on each call. platformName is filled from
     * appVersion, and fields not passed keep their defaults.
     */
    override fun invoke(): GarvevoSDK.GarvevoSettings =
        GarvevoSDK.GarvevoSettings(
            isRooted = garvevoSdkDataRepository.isRooted,
            platformVersion = garvevoSdkDataRepository.osVersion,
            device = garvevoSdkDataRepository.deviceModel,
            deviceId = garvevoSdkDataRepository.deviceId,
            platformName = garvevoSdkDataRepository.appVersion,
        )
}
