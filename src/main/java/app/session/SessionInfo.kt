/*
 * Builds a session description as JSON when the object is constructed. It takes the environment
 * settings from the config repository, or from the default provider when the repository has none.
 * It then gathers app, device, network and recorded-count data into a SessionPayload and parses
 * that payload's JSON string into a JSONObject.
 */
package app.session

import android.content.Context
import android.os.Build
import app.device.DeviceInfo
import app.environment.EnvironmentSettings
import app.util.AppInfo
import org.json.JSONObject

class SessionInfo(
    context: Context,
    defaultEnvironmentProvider: CartSummary,
    uxConfigRepository: UxConfigRepository,
) {
    val json: JSONObject

    init {
        // The default provider is asked only when the repository config returns no environment.
        val environmentSettings = uxConfigRepository.getConfig().getEnvironment() ?: defaultEnvironmentProvider.getDefaultEnvironment(context)
        val sessionPayload = createSessionPayload(context, environmentSettings)
        json = JSONObject(sessionPayload.toJsonString())
    }

    companion object {
        @JvmStatic
        fun createSessionPayload(context: Context?, environmentSettings: EnvironmentSettings): SessionPayload {
            // A null context or a missing key gives a count of 0, and the same holds for the video
            // count below.
            val sessionCount = context?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)?.getInt("recorded_session_count", 0) ?: 0
            val videoCount = context?.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)?.getInt("recorded_video_count", 0) ?: 0
            val deviceId: String = DeviceInfo.generateUniqueId(context)
            val packageName: String = AppInfo.getApplicationPackageName(context, SettingsData.buildIdentifier)
            val deviceType: String = DeviceInfo.getDeviceType(context)
            val networkInfo = AppInfo.getNetworkInfo(context)
            // Only the first element of the network info pair is used, as the network type.
            val networkType: String = networkInfo.first

            // The OS version and the device model come from Build, so they do not depend on the
            // context.
            val osVersion: String = Build.VERSION.RELEASE
            val deviceModel: String = Build.MODEL

            return SessionPayload(packageName, deviceId, osVersion, deviceType, deviceModel, networkType, sessionCount, videoCount, environmentSettings)
        }
    }
}
