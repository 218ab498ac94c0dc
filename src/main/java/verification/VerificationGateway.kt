package verification

import z51.b_2
import z51.w_2

/**
 * Only register yields a VerificationRegistrationResult; the other three return b_2.
 */
interface VerificationGateway {
    fun register(recaptchaToken: String, register: DistanceEntity): w_2<VerificationRegistrationResult>

    fun unregister(deviceUid: String): b_2

    fun resendSms(recaptchaToken: String, deviceUid: String): b_2

    fun retryCall(recaptchaToken: String, deviceUid: String): b_2
}
