/*
 * Bridges Play services Tasks into coroutines: awaitTask suspends until a success or failure
 * listener fires, then resumes with the result or throws the task's exception.
 */
package app.location.search

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <TResult> Task<TResult>.awaitTask(): TResult {
    return suspendCoroutine { continuation ->
        this.addOnSuccessListener(SuccessListener { continuation.resume(it) })
        this.addOnFailureListener { continuation.resumeWithException(it) }
    }
}

/**
 * Adapts a Kotlin lambda to OnSuccessListener.
 */
private class SuccessListener<T>(private val function: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(it: T) {
        function(it)
    }
}
