/*
 * Adapts a Retrofit registration service to the VerificationGateway interface. Registration
 * converts the domain request to a DTO on the way out and the response back to a domain result on
 * the way in. Failures that carry an HTTP response are rewritten as RestApiError with the status
 * code and error body, and other errors pass through unchanged. The remaining calls wrap the
 * device uid in an HsVerificationId and return the service's Completable directly.
 */
package com.velrerex.net.verification

import com.velrerex.net.RestApiError
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import verification.VerificationRegister
import verification.VerificationGateway
import verification.VerificationRegistrationResult

class RetrofitHsRegistrationGateway(
    private val service: VelrerexRegistrationService
) : VerificationGateway {
    override fun register(
        recaptchaToken: String,
        register: VerificationRegister
    ): Single<VerificationRegistrationResult> =
        service.register(recaptchaToken, register.toDto())
            .map { it.toDomain() }
            .onErrorResumeNext { it: Throwable ->
                val throwable =
                    if (it is HttpException) {
                        // An HttpException without a response falls through the elvis and is
                        // re-emitted as is.
                        it.response()?.let { response ->
                            RestApiError(
                                errorCode = response.code(),
                                message = response.errorBody()?.string()
                            )
                        } ?: it
                    } else
                        it
                // The mapped throwable replaces the original error in the Single, so subscribers
                // see RestApiError instead of HttpException for HTTP failures.
                Single.error { throwable }
            }

    /**
     * All three calls here send device type 1 with the given device uid.
     */
    override fun unregister(deviceUid: String): Completable =
        service.unregister(
            HsVerificationId(
                deviceType = 1,
                deviceUid = deviceUid
            )
        )

    override fun retryCall(recaptchaToken: String, deviceUid: String): Completable =
        service.retryCall(
            recaptchaToken,
            HsVerificationId(
                deviceType = 1,
                deviceUid = deviceUid
            )
        )

    override fun resendSms(recaptchaToken: String, deviceUid: String): Completable =
        service.resendSms(
            recaptchaToken,
            HsVerificationId(
                deviceType = 1,
                deviceUid = deviceUid
            )
        )
}
