package stream

import kotlinx.coroutines.DisposableHandle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A live list of items (friendly obstructions of ad views): listeners subscribed through
 * [subscribe] hear of each item added or removed until their handle is disposed. Iteration sees a
 * snapshot.
 */
class ObstructionStream<T> : Iterable<T> {

    interface Listener<T> {
        fun onObstructionAdded(item: T)
        fun onObstructionRemoved(item: T)
    }

    private val items = CopyOnWriteArrayList<T>()
    private val listeners = CopyOnWriteArrayList<Listener<T>>()

    fun add(item: T) {
        items.add(item)
        listeners.forEach { it.onObstructionAdded(item) }
    }

    fun remove(item: T): Boolean {
        val removed = items.remove(item)
        if (removed) listeners.forEach { it.onObstructionRemoved(item) }
        return removed
    }

    /** Removes every item matching [predicate], telling the listeners of each. */
    fun removeWhere(predicate: (T) -> Boolean) {
        items.filter(predicate).forEach { remove(it) }
    }

    fun subscribe(listener: Listener<T>): DisposableHandle {
        listeners.add(listener)
        return DisposableHandle { listeners.remove(listener) }
    }

    val size: Int
        get() = items.size

    override fun iterator(): Iterator<T> = items.toList().iterator()
}
