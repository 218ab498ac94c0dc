/*
 * Implements the remote data source by forwarding each call to one of four injected APIs. Each
 * call's result is composed with the matching Completable or Single transformer from
 * subscriptionTransformer. As usual for Rx, no request runs until the returned stream is
 * subscribed.
 */
package app.verification.remote

import io.reactivex.Completable
import io.reactivex.Single
import com.velrerex.net.CountryCodes
import com.velrerex.net.HsApi
import com.velrerex.net.HsAppApi
import com.velrerex.vendor.GeographicLocation
import app.util3.SchedulerTransformers
import verification.VerificationRegister
import verification.VerificationRegistrationResult
import verification.VerificationRepository
import verification.VerificationRequest
import verification.VerificationUseCase
import config.AppSettings2

internal class HsRemoteDataSourceImpl (
    private val hsApi: HsApi,
    private val hsAppApi: HsAppApi,
    private val hsRegistrationApi: VerificationRepository,
    private val hsVerificationApi: VerificationUseCase,
    private val subscriptionTransformer: SchedulerTransformers
) :
    HsRemoteDataSource {

    override fun requestVerificationCode(
        token: String,
        deviceId: String,
        byCall: Boolean,
    ): Completable {
        // byCall picks retryCall, otherwise resendSms. Both go to the same registration API with
        // the same token and deviceId, so only the delivery channel differs.
        return if (byCall) {
            hsRegistrationApi.retryCall(token,deviceId)
                .compose(subscriptionTransformer.completableTransformer())
        } else {
            hsRegistrationApi.resendSms(token,deviceId)
                .compose(subscriptionTransformer.completableTransformer())
        }
    }

    /**
     * location may be null and is passed on unchanged to the settings API.
     */
    override fun getSettings(location: GeographicLocation?): Single<AppSettings2> {
        return hsAppApi.settings(location)
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun getCountryCodes(): Single<List<CountryCodes>> {
        return hsApi.listCountryCodes()
            .compose(subscriptionTransformer.singleTransformer())
    }

    override fun registerUser(
        token: String,
        verificationRegister: VerificationRegister,
    ): Single<VerificationRegistrationResult> {
        return hsRegistrationApi.register(token, verificationRegister)
            .compose(subscriptionTransformer.singleTransformer())
    }

    /**
     * This call goes to the verification use case rather than the registration repository. It
     * still yields the same result type as registerUser.
     */
    override fun verifyRecaptcha(recaptchaToken: String, verifyRequest: VerificationRequest): Single<VerificationRegistrationResult> {
        return hsVerificationApi.authenticate(recaptchaToken, verifyRequest)
            .compose(subscriptionTransformer.singleTransformer())
    }
}
