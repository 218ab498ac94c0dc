/*
 * Keeps the pooling-container listeners added to one view, in insertion order, allowing
 * duplicates; removal drops only the first match.
 */
package poolingcontainer

internal class ListenerHolder {
    private val listeners = mutableListOf<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
