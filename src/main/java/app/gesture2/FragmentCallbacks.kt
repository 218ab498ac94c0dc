package app.gesture2

/**
 * Registers a host's fragment lifecycle callbacks, and unregisters them for the host and its
 * child hosts when it goes away.
 */
object FragmentCallbacks {

    fun registerCallbacks(holder: FragmentHost) {
        // Hosts without callbacks register nothing. false limits the callbacks to fragments of
        // this manager and excludes nested child fragments.
        holder.fragmentManager?.registerFragmentLifecycleCallbacks(holder.callbacks ?: return, false)
    }

    fun unregisterCallbacks(holder: FragmentHost) {
        // Child hosts are unregistered depth-first, before this host, while the children list is
        // still reachable.
        for (child in holder.childViews) {
            if (child is FragmentHost) {
                unregisterCallbacks(child)
            }
        }
        val callbacks = holder.callbacks ?: return
        holder.fragmentManager?.unregisterFragmentLifecycleCallbacks(callbacks)
    }
}
