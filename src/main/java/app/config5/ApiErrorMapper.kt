/*
 * Turns a failed Rx stream into a uniform error. An HTTP failure has its status code and error
 * body parsed into an ApiErrorException, and any other throwable passes through unchanged. Its
 * shape fits onErrorResumeNext on a Single.
 */
package app.config5

import io.reactivex.Single
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.utils.ApiErrorException
import io.reactivex.functions.Function
import errors.HttpErrorParser
import java.io.IOException
import retrofit2.HttpException

class ApiErrorMapper<T> : Function<Throwable, Single<T>> {

    @Throws(IOException::class)
    override fun apply(throwable: Throwable): Single<T> {
        return if (throwable is HttpException) {

            val code = throwable.code()
            // A missing response or error body becomes an empty string, so the parser always gets
            // text. Reading the body with string() can throw IOException, which apply declares.
            val errorBody = throwable.response()?.errorBody()?.string() ?: ""
            val apiError = HttpErrorParser(code, errorBody).parse(VelreRexApp.instance)

            Single.error(ApiErrorException(apiError.code, apiError.message))
        } else {
            Single.error(throwable)
        }
    }
}
