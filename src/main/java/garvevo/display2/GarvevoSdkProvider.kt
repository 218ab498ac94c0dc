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
                .getOrCreate(context, garveVoSettings, garvevoSDKLogger)
                .apply {
                    // The SDK is built once; locale and global entity id are pushed only when its
                    // current values differ, so changes made since it last took them still reach
                    // it. The device id is fixed when the SDK is built.
                    if (locale != garveVoSettings.locale) {
                        setLocale(garveVoSettings.locale)
                    }
                    if (globalEntityId != garveVoSettings.globalEntityId) {
                        setGlobalEntityId(garveVoSettings.globalEntityId)
                    }
                }
        }
}
