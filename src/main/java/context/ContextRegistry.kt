package context

import android.content.Context
import context.listener.ContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Helper class to attach and detach context to make it available through API
 * Allows subscribe multiple listeners, provides current holding context
 */
class ContextRegistry {

    /**
     * Obtain current holding context reference
     */
    @Volatile
    var context: Context? = null
        private set

    /**
     * List of all listeners to be called when context is attached
     */
    private val listeners: MutableSet<ContextAvailableListener> = CopyOnWriteArraySet()

    /**
     * Adds listener, automatically is notified about current holding context
     *
     * @param listener can be added only once
     */
    fun addListener(listener: ContextAvailableListener) {
        // A new listener receives the already attached context at once, before it joins the set.
        context?.run(listener::onContextAvailable)
        // The set ignores duplicates, but adding the same listener again still replays the current
        // context to it.
        listeners.add(listener)
    }

    /**
     * Removes listener from the list of the subscribers
     *
     * @param listener to remove from the subscription
     */
    fun removeListener(listener: ContextAvailableListener) {
        listeners.remove(listener)
    }

    /**
     * Allows attach context to reference and notify all listeners about new context
     *
     * @param context          to set
     */
    fun attach(context: Context) {
        // Writing the field before notifying means listeners that read context see the new value.
        this.context = context
        listeners.forEach { it.onContextAvailable(context) }
    }

    /**
     * Detaches currently referenced context
     */
    fun detach() {
        // Listeners are not told about detach and keep any context they were already given.
        context = null
    }
}
