package app.gesture2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference

/**
 * Screen node for a fragment.
 * Stores whether the fragment is a dialog and takes visibility from the fragment instance.
 * Holds a weak reference to the fragment to avoid memory leaks.
 */
internal class FragmentScreenNode(
    private val delegate: ScreenNode,
    val isDialog: Boolean,
    private var parent: FragmentHost?,
    private val fragmentRef: WeakReference<Fragment>,
    fragmentManager: FragmentManager?
) : FragmentLifecycleHolder(fragmentManager), ScreenNode {

    var position: Int = 0

    /** The lifecycle level last reported for this fragment (see FragmentLifecycleTracker). */
    var level: Int = 0

    /** Activates the parent when it is an inactive screen node. */
    private fun activateParent() {
        (parent as? ScreenNode)?.takeIf { !it.isActive }?.activate()
    }

    override fun activate() {
        // The parent is activated first, so resuming a child also marks its inactive parent
        // active.
        activateParent()
        delegate.activate()
    }

    /** Drops the fragment and parent references. */
    fun release() {
        // After release, isVisible returns false and activateParent does nothing.
        fragmentRef.clear()
        parent = null
    }

    override val childViews: List<ScreenNode>
        get() = children.childViews

    private val children = ChildNodeMap()

    override fun getChildById(id: Int): ScreenNode? {
        return children.getChildById(id)
    }

    override fun addChild(child: ScreenNode) {
        children.addChild(child)
    }

    override fun removeChild(id: Int) {
        children.removeChild(id)
    }

    override val isActive: Boolean
        get() = delegate.isActive

    /**
     * Deactivation affects only this node's delegate, not the parent or the children.
     */
    override fun deactivate() {
        delegate.deactivate()
    }

    override val fullClassName: String
        get() = delegate.fullClassName

    override val activationTimestamp: Long
        get() = delegate.activationTimestamp

    override val id: Int
        get() = delegate.id

    override val simpleClassName: String
        get() = delegate.simpleClassName

    /** Visibility taken from the fragment instance's userVisibleHint. */
    override val isVisible: Boolean
        get() = fragmentRef.get()?.userVisibleHint ?: false
}
