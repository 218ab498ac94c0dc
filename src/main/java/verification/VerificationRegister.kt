package verification

/**
 * What the app sends to register a phone number for verification: the number and its country,
 * the device (type, unique id and push token) and the language the SMS or call should use.
 */
data class VerificationRegister(
    val mobile: String,
    val countryId: String,
    val deviceType: Int,
    val deviceUid: String,
    val fcmToken: String,
    val language: String
)
