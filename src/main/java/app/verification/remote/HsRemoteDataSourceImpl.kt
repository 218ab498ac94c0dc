package app.verification.remote

import com.velrerex.net.CountryCodes
import com.velrerex.net.HsApi
import com.velrerex.net.HsAppApi
import com.velrerex.vendor.GeographicLocation
import app.util3.SchedulerTransformers
import verification.DistanceEntity
import verification.VerificationRegistrationResult
import verification.VerificationRepository
import verification.VerificationRequest
import verification.VerificationUseCase
import settings.AppSettings2
import z51.b_2
import z51.w_2

/**
 * Every result goes through the shared SchedulerTransformers before it reaches callers.
 */
class HsRemoteDataSourceImpl (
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
    ): b_2 {
        // Only the endpoint differs between the branches. The arguments and the completable
        // transformer are the same in both.
        return if (byCall) {
            hsRegistrationApi.retryCall2(token,deviceId)
                .i(subscriptionTransformer.completableTransformer())
        } else {
            hsRegistrationApi.resendSms2(token,deviceId)
                .i(subscriptionTransformer.completableTransformer())
        }
    }

    override fun getSettings(location: GeographicLocation?): w_2<AppSettings2> {
        // A null location is forwarded unchanged to the settings call.
        return hsAppApi.settings(location)
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun getCountryCodes(): w_2<List<CountryCodes>> {
        return hsApi.listCountryCodes()
            .g(subscriptionTransformer.singleTransformer())
    }

    override fun registerUser(
        token: String,
        verificationRegister: DistanceEntity,
    ): w_2<VerificationRegistrationResult> {
        return hsRegistrationApi.register2(token, verificationRegister)
            .g(subscriptionTransformer.singleTransformer())
    }

    /**
     * Recaptcha checks go through hsVerificationApi, while registration and code resends go
     * through hsRegistrationApi.
     */
    override fun verifyRecaptcha(recaptchaToken: String, verifyRequest: VerificationRequest): w_2<VerificationRegistrationResult> {
        return hsVerificationApi.verify(recaptchaToken, verifyRequest)
            .g(subscriptionTransformer.singleTransformer())
    }
}
