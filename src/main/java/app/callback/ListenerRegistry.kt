/*
 * Keeps one process-wide synchronized set of page listeners, and adding a listener twice or
 * removing an absent one leaves the set unchanged.
 */
package app.callback

import java.util.Collections

class ListenerRegistry {

  companion object {
    private val listeners = Collections.synchronizedSet(HashSet<PageCallbacks>())

    val registeredListeners: MutableSet<PageCallbacks>
        get() = listeners

    fun addListener(listener: PageCallbacks) {
      registeredListeners.add(listener)
    }

    fun removeListener(listener: PageCallbacks) {
      registeredListeners.remove(listener)
    }
  }
}
