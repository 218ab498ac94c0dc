package app.verification.remote

import com.velrerex.net.CountryCodes
import com.velrerex.vendor.GeographicLocation
import verification.DistanceEntity
import verification.VerificationRegistrationResult
import verification.VerificationRequest
import settings.AppSettings2
import z51.b_2
import z51.w_2

interface HsRemoteDataSource {

    /**
     * byCall selects retryCall2 over resendSms2 in the implementation. Both take the same token
     * and device id.
     */
    fun requestVerificationCode(token: String, deviceId: String, byCall: Boolean): b_2

    /**
     * location may be null and is passed on as given.
     */
    fun getSettings(location: GeographicLocation?): w_2<AppSettings2>

    fun getCountryCodes(): w_2<List<CountryCodes>>

    fun registerUser(token: String, verificationRegister: DistanceEntity): w_2<VerificationRegistrationResult>

    fun verifyRecaptcha(recaptchaToken: String, verifyRequest: VerificationRequest): w_2<VerificationRegistrationResult>
}
