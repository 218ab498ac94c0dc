/*
 * Adapts a Boolean callback so that calling it resumes a suspended coroutine with that result.
 */
package app.surface.rendering

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class BooleanResumeCallback(val continuation: Continuation<Boolean>) : (Boolean) -> Unit {
    override fun invoke(succeeded: Boolean) {
        continuation.resume(succeeded)
    }
}
