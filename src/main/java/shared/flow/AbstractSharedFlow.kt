package shared.flow

import app.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

public abstract class AbstractSharedFlow<S : FlowSlot<*>> {
    /**
     * Slots of the collectors; `null` until the first slot is allocated.
     */
    private var slots: Array<S?>? = null

    /** Number of allocated (in use) slots. **/
    private var nSlots = 0 // number of allocated (in use) slots

    /** The index at which the search for a free slot starts. **/
    private var nextIndex = 0

    /** A private state flow tracking the number of active subscriptions. **/
    private var _subscriptionCount: SubscriptionCountFlow? = null

    /**
     * The number of subscribers (active collectors) to this flow.
     *
     * @return A [StateFlow] containing the current number of active subscriptions.
     */
    public val subscriptionCount: StateFlow<Int>
        get() = synchronized(this) { // allocate under lock
            // Created lazily and seeded with the current slot count. Later changes arrive through
            // increment.
            _subscriptionCount
                ?: SubscriptionCountFlow(nSlots).also { _subscriptionCount = it }
        }

    /**
     * Creates a new slot instance for this flow.
     *
     * @return A newly created slot.
     */
    protected abstract fun createSlot(): S

    /**
     * Creates an array of slots with the specified size.
     *
     * @param size The desired size of the created array.
     * @return A new array of nullable slots.
     */
    protected abstract fun createSlotArray(size: Int): Array<S?>

    /**
     * Allocates a slot for a new subscription.
     *
     * @return The allocated slot reserved for the new collector.
     */
    protected fun allocateSlot(): S {
        // Actually create slot under lock
        var subscriptionCount: SubscriptionCountFlow?
        val slot = synchronized(this) {
            // The array starts at two slots and doubles when full, for example 2, then 4, then 8.
            val slots = slots.let { curSlots ->
                when {
                    curSlots == null -> createSlotArray(2).also { slots = it }
                    nSlots >= curSlots.size -> curSlots.copyOf(2 * curSlots.size).also { slots = it }
                    else -> curSlots
                }
            }
            var index = nextIndex
            var slot: S
            while (true) {
                // Slots are created on demand, so a grown array holds nulls past the old size
                // until they are reached.
                slot = slots[index]
                    ?: createSlot().also { slots[index] = it }
                // The index wraps to zero, so the search runs from nextIndex to the end and then
                // from the start.
                if (++index >= slots.size) index = 0
                if ((slot as FlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
            }
            // The next search starts just past the slot taken here.
            nextIndex = index
            nSlots++
            subscriptionCount = _subscriptionCount // retrieve under lock
            slot
        }
        // The count is updated after the lock is released, so its update never runs while this
        // flow's lock is held.
        subscriptionCount?.increment(1) // outside of lock
        return slot
    }

    /**
     * Frees a given allocated [slot].
     *
     * @param slot The slot that was previously allocated and is now being released.
     */
    protected fun freeSlot(slot: S) {
        // Release slot under lock
        var subscriptionCount: SubscriptionCountFlow?
        val toResume: Array<Continuation<Unit>?> = synchronized(this) {
            nSlots--
            subscriptionCount = _subscriptionCount // retrieve under lock
            // With no collectors left, the slot search restarts from index zero.
            if (nSlots == 0) nextIndex = 0
            (slot as FlowSlot<Any>).freeLocked(this)
        }
        // outside of lock -- actually unsuspend
        for (cont in toResume) {
            // Continuations are resumed after the lock is released, so resumed code never runs
            // under it.
            cont?.resume(Unit)
        }
        subscriptionCount?.increment(-1)
    }

    /**
     * This returns the live array, not a copy. It is null before the first allocation.
     */
    protected fun getSlots(): Array<S?>? = slots

    protected fun getNCollectors(): Int = nSlots
}
