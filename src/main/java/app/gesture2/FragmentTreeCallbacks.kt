/*
 * Mirrors one FragmentManager's fragment lifecycle into the screen tree under a FragmentHost.
 * Attach builds a node and adds it as a child; later callbacks find it by the fragment's hashCode.
 * Each event goes to FragmentEventDispatcher with its numeric code. Callbacks whose fragment has
 * no node do nothing, except detach, which always informs the fragment tracker. On detach the
 * event is dispatched while the node is still linked, then the node is removed and released.
 */
package app.gesture2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.attachment3.AppConfig

/** Builds the fragment subtree as fragments attach and reports their lifecycle events. */
internal class FragmentTreeCallbacks(private val parent: FragmentHost) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Builds the node for the attached fragment, links it into the tree
     * and registers its callbacks.
     */
    override fun onFragmentAttached(manager: FragmentManager, fragment: Fragment, context: Context) {
        super.onFragmentAttached(manager, fragment, context)
        val node = FragmentNodeFactory.createNode(fragment, parent)
        // Adding the node here is what lets every later callback for this fragment find it.
        parent.addChild(node)
        FragmentCallbacks.registerCallbacks(node)
        FragmentEventDispatcher.dispatch(1, node, parent) // attached
    }

    override fun onFragmentDetached(manager: FragmentManager, fragment: Fragment) {
        val node = findNode(fragment)
        if (node != null) {
            FragmentCallbacks.unregisterCallbacks(node)
            FragmentEventDispatcher.dispatch(64, node, parent) // detached
            parent.removeChild(node.id)
            node.release()
        }
        AppConfig.fragmentTracker().trackDetached(fragment)
    }

    override fun onFragmentPaused(manager: FragmentManager, fragment: Fragment) {
        val node = findNode(fragment)
        if (node != null) {
            // Deactivating first means the paused event sees the node as inactive.
            node.deactivate()
            FragmentEventDispatcher.dispatch(16, node, parent) // paused
        }
    }

    override fun onFragmentResumed(manager: FragmentManager, fragment: Fragment) {
        val node = findNode(fragment)
        if (node != null) {
            // activate() also activates an inactive parent node and stamps a new activation time,
            // so skipping it when already active keeps the earlier timestamp.
            if (!node.isActive) {
                node.activate()
            }
            // Resumed is reported only for visible nodes, and isVisible reads the fragment's
            // userVisibleHint, giving false once the fragment is gone.
            if (node.isVisible) {
                FragmentEventDispatcher.dispatch(8, node, parent) // resumed
            }
        }
    }

    override fun onFragmentStarted(manager: FragmentManager, fragment: Fragment) {
        super.onFragmentStarted(manager, fragment)
        val node = findNode(fragment)
        if (node != null) {
            FragmentEventDispatcher.dispatch(4, node, parent) // started
        }
    }

    override fun onFragmentStopped(manager: FragmentManager, fragment: Fragment) {
        super.onFragmentStopped(manager, fragment)
        val node = findNode(fragment)
        if (node != null) {
            FragmentEventDispatcher.dispatch(32, node, parent) // stopped
        }
    }

    override fun onFragmentViewCreated(
        manager: FragmentManager,
        fragment: Fragment,
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onFragmentViewCreated(manager, fragment, view, savedInstanceState)
        val node = findNode(fragment)
        if (node != null) {
            FragmentEventDispatcher.dispatch(2, node, parent) // view created
            // The tracker hears about view creation only when FragmentFlags is enabled, unlike
            // detach, which is always tracked.
            if (FragmentFlags.isEnabled()) {
                AppConfig.fragmentTracker().trackViewCreated(fragment)
            }
        }
    }

    /**
     * Searches only parent's direct children by fragment.hashCode(), returning null if the child
     * is missing or not a FragmentScreenNode.
     */
    private fun findNode(fragment: Fragment): FragmentScreenNode? {
        return parent.getChildById(fragment.hashCode()) as? FragmentScreenNode
    }
}
