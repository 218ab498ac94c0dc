/*
 * Runs a Retrofit call through TokenAuthenticator and reports the outcome to a Retrofit Callback.
 * The call is enqueued as a Single that succeeds with the call and an Either of failure or
 * response. Unauthorized outcomes are thrown out of that Single so the authenticator's error path
 * can refresh and retry. Results are delivered on sourceScheduler, and disposing the returned
 * Disposable cancels the in-flight call.
 */
package app.auth3

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.velrerex.net.isHttpUnauthorized
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

fun <T : Any> TokenAuthenticator.authenticate(
    source: (Token) -> Call<T>,
    sourceScheduler: Scheduler,
    callback: Callback<T>,
): Disposable {
    val authenticate = authenticate { token ->
        source(token)
            .stream()
            .map { (call, result) ->
                // Unauthorized results are thrown so that the authenticator refreshes the token
                result.fold(
                    ifLeft = { left ->
                        left.takeIf(Throwable::isHttpUnauthorized)
                    },
                    ifRight = { right ->
                        right.takeIf { it.code() == HttpURLConnection.HTTP_UNAUTHORIZED }
                            ?.let { HttpException(it) }
                    }
                )
                    ?.let { throw it }
                // Any other result, including non-401 failures, passes through and reaches the
                // callback with the real call.
                call to result
            }
    }

    val flowOnSourceScheduler =
        authenticate.observeOn(sourceScheduler)

    // Reached when the chain errors, such as a 401 that persists after the refresh. No real call
    // is available here, so the callback gets a DummyCall whose methods all throw.
    val onError = { throwable: Throwable ->
        throwable.printStackTrace()
        callback.onFailure(DummyCall(), throwable)
    }

    return flowOnSourceScheduler.subscribeWithCallback(callback, onError)
}

private fun <T> Single<Pair<Call<T>, Either<Throwable, Response<T>>>>.subscribeWithCallback(
    callback: Callback<T>,
    onError: (Throwable) -> Unit,
): Disposable {
    return subscribeBy(onError, onSuccess = { (call, result) ->
        result.fold(
            ifLeft = { callback.onFailure(call, it) },
            ifRight = { callback.onResponse(call, it) },
        )
    })
}

private fun <T : Any> Call<T>.stream(): Single<Pair<Call<T>, Either<Throwable, Response<T>>>> {
    return Single
        .create<Pair<Call<T>, Either<Throwable, Response<T>>>> { subscriber ->
            subscriber.setCancellable {
                // Skips cancel when the call is already canceled.
                if (!isCanceled) {
                    cancel()
                }
            }
            enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    subscriber.onSuccess(call to t.left())
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    subscriber.onSuccess(call to response.right())
                }
            })
        }
}
