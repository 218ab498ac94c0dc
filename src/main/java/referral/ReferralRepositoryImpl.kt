/*
 * Implements ReferralRepository by delegating to two network sources and applying the shared
 * scheduler transformers to each stream. Loading goes through ReferralDataLoader, while update and
 * delete go through HsApi. Only updateReferral maps failures, through ErrorMapper, which uses the
 * Context to map the error.
 */
package referral

import io.reactivex.Completable
import io.reactivex.Single
import android.content.Context
import apierror.ApiErrorMapping
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import com.velrerex.referral.net.ApiErrorException
import io.reactivex.functions.Function
import java.io.IOException
import referral3.ReferralData
import referral3.ReferralDataLoader
import retrofit2.HttpException

class ReferralRepositoryImpl(
    private val context: Context,
    private val hsApi: HsApi,
    private val referralApi: ReferralDataLoader,
    private val subscriptionTransformer: SchedulerTransformers
) : ReferralRepository {

    override fun getReferral(): Single<ReferralData> =
        referralApi.loadReferralData().compose(subscriptionTransformer.singleTransformer())

    override fun updateReferral(referralCode: String): Single<String> =
        hsApi.updateReferral(referralCode).compose(subscriptionTransformer.singleTransformer())
            .onErrorResumeNext(ErrorMapper())

    override fun deleteReferral(): Completable =
        hsApi.deleteReferral().compose(subscriptionTransformer.completableTransformer())

    // Turns HTTP failures into ApiErrorException built from the error body; other errors pass through.
    private inner class ErrorMapper<T : Any> : Function<Throwable, Single<T>> {
        // Reading the error body with string() can throw IOException, hence the declaration.
        @Throws(IOException::class)
        override fun apply(throwable: Throwable): Single<T> =
            if (throwable is HttpException) {
                val errorCode = throwable.code()
                // A missing response or error body falls back to an empty string, so
                // ApiErrorMapping still gets the status code.
                val errorBody = throwable.response()?.errorBody()?.string() ?: ""
                val apiError = ApiErrorMapping(errorCode, errorBody).map(context)
                Single.error(
                    ApiErrorException(
                        apiError.code,
                        apiError.message
                    )
                )
            } else {
                // Non-HTTP errors are re-emitted unchanged, so subscribers see the original
                // throwable.
                Single.error(throwable)
            }
    }
}
