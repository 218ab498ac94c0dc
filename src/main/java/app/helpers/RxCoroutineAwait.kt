package app.helpers

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

/**
 * Awaits the completion of a [Single] as a Kotlin [suspend] call.
 *
 * @return The value emitted by the [Single].
 */
suspend fun <T : Any> Single<T>.awaitResult(): T = suspendCancellableCoroutine { cont ->
    var disposable: Disposable? = null
    // On success it resumes with a handler that disposes the subscription if the coroutine was
    // already cancelled.
    disposable = subscribe(
        { result -> cont.resume(result) { disposable?.dispose() } },
        { exception -> cont.resumeWithException(exception) }
    )

    // Cancelling the coroutine disposes the Rx subscription so the upstream work stops.
    cont.invokeOnCancellation {
        disposable?.dispose()
    }
}
