/*
 * Declares the remote calls for phone verification and app setup: code requests, settings, country
 * codes, registration and recaptcha checks. Each is returned as an Rx Completable or Single.
 */
package app.verification.remote

import io.reactivex.Completable
import io.reactivex.Single
import com.velrerex.net.CountryCodes
import com.velrerex.vendor.GeographicLocation
import verification.VerificationRegister
import verification.VerificationRegistrationResult
import verification.VerificationRequest
import config.AppSettings2

interface HsRemoteDataSource {

    /**
     * In the implementation, byCall asks for a voice call instead of an SMS.
     */
    fun requestVerificationCode(token: String, deviceId: String, byCall: Boolean): Completable

    fun getSettings(location: GeographicLocation?): Single<AppSettings2>

    fun getCountryCodes(): Single<List<CountryCodes>>

    fun registerUser(token: String, verificationRegister: VerificationRegister): Single<VerificationRegistrationResult>

    fun verifyRecaptcha(recaptchaToken: String, verifyRequest: VerificationRequest): Single<VerificationRegistrationResult>
}
