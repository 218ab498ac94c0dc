package referral

import android.content.Context
import apierror.ApiErrorParser
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import com.velrerex.referral.net.ApiErrorException
import functions.l_2
import java.io.IOException
import referral3.ReferralData
import referral3.ReferralDataLoader
import retrofit2.HttpException
import z51.b_2
import z51.w_2

class ReferralRepositoryImpl(
    private val context: Context,
    private val hsApi: HsApi,
    private val referralApi: ReferralDataLoader,
    private val subscriptionTransformer: SchedulerTransformers
) : ReferralRepository {

    override fun getReferral(): w_2<ReferralData> =
        referralApi.loadReferralData().g(subscriptionTransformer.singleTransformer())

    /**
     * Only the update call maps HTTP errors through ErrorMapper; load and delete failures reach
     * callers unchanged.
     */
    override fun updateReferral(referralCode: String): w_2<String> =
        hsApi.updateReferral(referralCode).g(subscriptionTransformer.singleTransformer())
            .G(ErrorMapper())

    override fun deleteReferral(): b_2 =
        hsApi.deleteReferral().i(subscriptionTransformer.completableTransformer)

    // Turns HTTP failures into ApiErrorException built from the error body; other errors pass through.
    private inner class ErrorMapper<T> : l_2<Throwable, w_2<T>> {
        // Reading the error body can throw IOException, which propagates out of apply.
        @Throws(IOException::class)
        override fun apply(throwable: Throwable): w_2<T> =
            if (throwable is HttpException) {
                val errorCode = throwable.code()
                // A missing response or error body is parsed as an empty string instead of failing
                // here.
                val errorBody = throwable.response()?.errorBody()?.string() ?: ""
                val apiError = ApiErrorParser(errorCode, errorBody).parse(context)
                w_2.q(
                    ApiErrorException(
                        apiError.code,
                        apiError.message
                    )
                )
            } else {
                w_2.q(throwable)
            }
    }
}
