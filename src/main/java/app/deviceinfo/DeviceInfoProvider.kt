/*
 * Contract for reading app and OS versions, device model, root status and device id.
 */
package app.deviceinfo

interface DeviceInfoProvider {
    fun getAppVersion(): String

    fun getOsVersion(): String

    fun getDeviceModel(): String

    fun isRooted(): Boolean

    fun getDeviceId(): String
}
