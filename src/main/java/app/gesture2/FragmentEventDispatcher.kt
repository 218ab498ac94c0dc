package app.gesture2

/** Passes a fragment lifecycle flag (1 attached .. 64 detached) of a node on to the tracker. */
internal object FragmentEventDispatcher {
    fun dispatch(flag: Int, node: FragmentScreenNode, parent: FragmentHost) {
        FragmentLifecycleTracker.reportFlag(flag, node, parent)
    }
}
