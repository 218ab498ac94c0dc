/*
 * Supplies a placeholder Call for callback.onFailure when the authenticated chain fails without a
 * real call. The callback may receive it but must not invoke its methods.
 */
package app.auth3

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A dummy call; every method throws
 */
internal class DummyCall<T> : Call<T> {
    /**
     * error() throws IllegalStateException, so each override fails on its first use.
     */
    override fun clone(): Call<T> = error("Dummy object. Don't use it!")
    override fun enqueue(callback: Callback<T>) = error("Dummy object. Don't use it!")
    override fun execute(): Response<T> = error("Dummy object. Don't use it!")
    override fun cancel() = error("Dummy object. Don't use it!")
    override fun isCanceled(): Boolean = error("Dummy object. Don't use it!")
    override fun isExecuted(): Boolean = error("Dummy object. Don't use it!")
    override fun request(): Request = error("Dummy object. Don't use it!")
    override fun timeout(): Timeout = error("Dummy object. Don't use it!")
}
