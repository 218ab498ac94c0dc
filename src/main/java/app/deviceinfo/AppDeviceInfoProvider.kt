package app.deviceinfo

import android.content.Context
import app.config5.AppVersionProvider
import app.config5.DeviceDetails
import root.detection.RootChecker

/**
 * Device and app details of this installation. The app version is the installed version code
 * ("" when the package info can't be read); the device id is the app's device uid, the one its
 * requests send as DEVICE-UID. A root check that throws counts as not rooted.
 */
class AppDeviceInfoProvider(
    private val context: Context,
    private val rootChecker: RootChecker,
) : DeviceInfoProvider {
    override fun getAppVersion(): String = AppVersionProvider.getInstance().getAppVersion(context)?.toString().orEmpty()

    override fun getOsVersion(): String = DeviceDetails.getAndroidVersion().orEmpty()

    override fun getDeviceModel(): String = DeviceDetails.getDeviceModel().orEmpty()

    override fun isRooted(): Boolean = runCatching { rootChecker.isRooted() }.getOrDefault(false)

    override fun getDeviceId(): String = DeviceDetails.getDeviceId()
}
