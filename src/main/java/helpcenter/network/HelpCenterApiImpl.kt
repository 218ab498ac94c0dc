/*
 * Implements the help-center calls on top of HsApi, and each result passes through the shared
 * scheduler transformer. Fetch failures go through an error mapper. It turns HTTP errors into REST
 * API errors using the context, and sends any other throwable through the adapter's generic path.
 * Issue reports pass their errors on unmapped.
 */
package helpcenter.network

import android.content.Context
import app.errors2.toRestApiError
import app.network.api.RestErrorCallbackAdapter
import app.util3.SchedulerTransformers
import com.velrerex.net.HsApi
import io.reactivex.Completable
import io.reactivex.CompletableSource
import retrofit2.HttpException

class HelpCenterApiImpl(
    private val hsApi: HsApi,
    private val rxSubscriptionTransformer: SchedulerTransformers,
    private val context: Context
) : HelpCenterApi {

    override fun fetch(url: String): Completable =
        hsApi.get(url)
            .onErrorResumeNext(apiErrorMapper)
            .compose(rxSubscriptionTransformer.completableTransformer())

    /**
     * The error code is sent as its decimal string, e.g. 404 becomes "404".
     */
    override fun reportIssue(url: String, errorCode: Int): Completable =
        hsApi.reportGlobalHelpCenterIssue(url, errorCode.toString())
            .compose(rxSubscriptionTransformer.completableTransformer())

    /**
     * It is declared after the methods but is set up when the instance is built, so it exists
     * before any fetch can call it.
     */
    private val apiErrorMapper = ApiErrorMapper()

    // Maps HTTP errors to REST API errors where possible, otherwise falls back to the raw throwable.
    private inner class ApiErrorMapper : (Throwable) -> CompletableSource {
        override fun invoke(throwable: Throwable): CompletableSource {

            val exception = throwable as? HttpException
            // This is null when the error is not an HttpException or toRestApiError yields null,
            // and either case falls back to fromThrowable.
            val apiError = exception?.toRestApiError()
            val cause: Throwable = apiError?.let { RestErrorCallbackAdapter.fromRestApiError(context, it) }
                ?: RestErrorCallbackAdapter.fromThrowable(throwable)

            return Completable.error(cause)
        }
    }
}
