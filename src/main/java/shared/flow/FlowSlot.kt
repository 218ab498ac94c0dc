package shared.flow

import kotlin.coroutines.Continuation

/**
 * AbstractSharedFlow calls both methods only while holding the owning flow's lock.
 */
public abstract class FlowSlot<F : Any> {
    /**
     * Tries to allocate this slot for use, returns `true` on success.
     */
    abstract fun allocateLocked(flow: F): Boolean

    /**
     * Frees this slot for later use, returns an array of continuations to resume.
     */
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
