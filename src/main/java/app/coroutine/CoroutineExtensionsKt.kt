package app.coroutine

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.core.SingleSource
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until onComplete or onError; an error is rethrown at the suspension point.
 */
suspend fun CompletableSource.awaitCompletable(): Unit = suspendCancellableCoroutine { cont->
    a(object : CompletableObserver{
        // d is disposed if the awaiting coroutine is cancelled first.
        override fun c(d: Disposable) {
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
/**
 * Resumes with the success value, or throws the received error.
 */
suspend fun <T> SingleSource<T>.await(): T = suspendCancellableCoroutine {cont ->
    a(object : SingleObserver<T>{
        override fun c(d: Disposable) {
            cont.disposeOnCancellation(d)
        }
        override fun onError(e: Throwable) {
            cont.resumeWithException(e)
        }
        override fun onSuccess(t: T) {
            cont.resume(t)
        }
    })
}
fun CancellableContinuation<*>.disposeOnCancellation(d: Disposable){
    invokeOnCancellation { d.dispose() }
}
