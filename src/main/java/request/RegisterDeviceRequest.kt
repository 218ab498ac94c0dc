package request

/**
 * The device as the app registers it with the backend (POST devices/register).
 */
data class RegisterDeviceRequest(
    val deviceUid: String,
    val localId: Int?,
    val notificationEnabled: Boolean,
    val fcmToken: String?,
    val mac: String,
    val androidId: String?,
    val gpsAdid: String,
    val language: String,
    val appVersion: Int
)
