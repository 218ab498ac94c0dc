/*
 * Turns RxJava Completable and Single sources into suspending calls. Each function subscribes once
 * and resumes the coroutine on completion or success, or rethrows the error. Cancelling the
 * coroutine disposes the subscription.
 */
package app.coroutine

import io.reactivex.disposables.Disposable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun CompletableSource.awaitCompletable(): Unit = suspendCancellableCoroutine { cont->
    subscribe(object : CompletableObserver{
        override fun onSubscribe(d: Disposable) {
            // This is registered as soon as the subscription exists, so cancelling the waiting
            // coroutine stops the Rx work instead of leaving it running.
            cont.disposeOnCancellation(d)
        }
        override fun onComplete() {
            cont.resume(Unit)
        }

        override fun onError(e: Throwable) {
            cont.resumeWithException(e)
        }
    })
}
suspend fun <T> SingleSource<T>.await(): T = suspendCancellableCoroutine {cont ->
    subscribe(object : SingleObserver<T>{
        override fun onSubscribe(d: Disposable) {
            cont.disposeOnCancellation(d)
        }
        override fun onError(e: Throwable) {
            cont.resumeWithException(e)
        }
        // The T & Any type matches RxJava's rule that onSuccess never gets null, so the resumed
        // value is non-null.
        override fun onSuccess(t: T & Any) {
            cont.resume(t)
        }
    })
}
fun CancellableContinuation<*>.disposeOnCancellation(d: Disposable){
    invokeOnCancellation { d.dispose() }
}
