/*
 * Stores each fragment event's flag in the node's level and logs a named screen event. Attached
 * through resumed flags (below 16) are also pushed to the parent fragment.
 */
package app.gesture2

import app.attachment3.AppConfig

/**
 * Logs fragment lifecycle events and propagates them to the parent fragment.
 * Flags are bit values from 1 (attached) to 64 (detached); 16 is paused.
 */
internal object FragmentLifecycleTracker {

    fun propagateFlag(flag: Int, node: FragmentScreenNode) {
        // `and` binds tighter than `!=`. The call returns if the bit is already in the level, or
        // if the flag is 16 or higher, so pause, stop and detach never reach the parent.
        if (node.level and flag != 0 || flag >= 16) return
        node.level = toLevel(flag)
        val name = fragmentEventName(flag, node)
        if (name != null) {
            AppConfig.getScreenEventLogger().log(name, node.simpleClassName, node.fullClassName, null)
        }
    }

    fun reportFlag(flag: Int, node: FragmentScreenNode, parent: FragmentHost) {
        // Nothing is recorded or logged while FragmentFlags is disabled.
        if (!FragmentFlags.isEnabled()) return
        if (node.level and flag > 0) return
        node.level = toLevel(flag)
        (parent as? FragmentScreenNode)?.let { propagateFlag(flag, it) }
        val name = fragmentEventName(flag, node)
        if (name != null) {
            AppConfig.getScreenEventLogger().log(name, node.simpleClassName, node.fullClassName, null)
        }
    }

    private fun toLevel(flag: Int): Int {
        return when {
            // Paused is stored as 16 as it is. Other flags map through FragmentFlags by whether
            // they are below or above 16.
            flag < 16 -> FragmentFlags.activationLevel(flag)
            flag == 16 -> 16
            else -> FragmentFlags.deactivationLevel(flag)
        }
    }

    /**
     * Unknown flags give null. The level is still updated, but nothing is logged.
     */
    private fun fragmentEventName(flag: Int, node: FragmentScreenNode): String? = when (flag) {
        1 -> "FRAGMENT_ATTACHED"
        2 -> "FRAGMENT_VIEW_CREATED"
        4 -> "FRAGMENT_STARTED"
        8 -> resumedEventName(node)
        16 -> "FRAGMENT_PAUSED"
        32 -> "FRAGMENT_STOPPED"
        64 -> "FRAGMENT_DETACHED"
        else -> null
    }

    private fun resumedEventName(node: FragmentScreenNode): String =
        if (node.isDialog) "DIALOG_FRAGMENT_RESUMED" else "FRAGMENT_RESUMED"
}
