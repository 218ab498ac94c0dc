/*
 * Holds a verification code together with the device's id and type and the client's id and secret.
 */
package verification

import java.io.Serializable

class VerificationRequest(
    val verificationCode: String,
    val deviceUid: String,
    val clientId: String,
    val clientSecret: String,
    val deviceType: Int
) : Serializable
