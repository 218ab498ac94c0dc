package app.coroutine

import app.disposable.c_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import z51.a0_2
import z51.d_2
import z51.f_2
import z51.y_2

/**
 * Suspends until onComplete or onError; an error is rethrown at the suspension point.
 */
suspend fun f_2.awaitCompletable(): Unit = suspendCancellableCoroutine { cont->
    a(object : d_2{
        // d is disposed if the awaiting coroutine is cancelled first.
        override fun c(d: c_2) {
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
suspend fun <T> a0_2<T>.await(): T = suspendCancellableCoroutine {cont ->
    a(object : y_2<T>{
        override fun c(d: c_2) {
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
fun CancellableContinuation<*>.disposeOnCancellation(d: c_2){
    invokeOnCancellation { d.dispose() }
}
