package garvevo.display2

import android.content.Context
import garvevo.display.GarvevoSdkLogger
import com.taltedex.adtechsdk.GarvevoSDK

internal class GarvevoSdkProvider(
    private val context: Context,
    private val sdkSettingsProviderUseCase: GarvevoSdkSettingsProvider,
    private val garvevoSDKLogger: GarvevoSdkLogger,
) : () -> GarvevoSDK {
    /**
     * Settings are read again on every call.
     */
    override fun invoke(): GarvevoSDK =
        sdkSettingsProviderUseCase().let { garveVoSettings ->
            GarvevoSDK
                .initialize(context, garveVoSettings, garvevoSDKLogger)
                .apply {
                    // Locale and device id are pushed only when the SDK's current values differ,
                    // so changes made since it last took them still reach it.
                    if (locale != garveVoSettings.locale) {
                        setLocale(garveVoSettings.locale)
                    }
                    if (deviceId != garveVoSettings.deviceId) {
                        setDeviceId(garveVoSettings.deviceId)
                    }
                }
        }
}
