package app.garvevo.extension

import app.tracking.Result2
import app.tracking.TrackingFailure
import com.taltedex.adtechsdk.util.NetworkTransportException
import retrofit2.HttpException

/**
 * Every Throwable thrown by the call becomes a Failure, and none propagates to the caller.
 */
suspend inline fun <T> (suspend () -> T).awaitResult(): Result2<T> {
    return try {
        Result2.Success(this())
    } catch (ex: Throwable) {
        Result2.Failure(ex.toFailure())
    }
}

/**
 * Runs [block] and wraps its outcome, the same way as the extension form above.
 */
@JvmName("awaitBlockResult")
suspend fun <T> awaitResult(block: suspend () -> T): Result2<T> = block.awaitResult()

fun Throwable.toFailure(): TrackingFailure {
    // Checks run in order. Anything that is neither HTTP nor network transport becomes Error.
    return when (this) {
        is HttpException -> TrackingFailure.HttpError(this.code(), this)
        is NetworkTransportException -> TrackingFailure.NetworkTransportError(this)
        else -> TrackingFailure.Error(this)
    }
}
