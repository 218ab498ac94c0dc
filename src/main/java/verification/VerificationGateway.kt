package verification

import io.reactivex.Completable
import io.reactivex.Single


/**
 * Only register yields a VerificationRegistrationResult; the other three return Completable.
 */
interface VerificationGateway {
    fun register(recaptchaToken: String, register: VerificationRegister): Single<VerificationRegistrationResult>

    fun unregister(deviceUid: String): Completable

    fun resendSms(recaptchaToken: String, deviceUid: String): Completable

    fun retryCall(recaptchaToken: String, deviceUid: String): Completable
}
