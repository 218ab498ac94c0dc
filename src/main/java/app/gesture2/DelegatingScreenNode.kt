package app.gesture2

import androidx.fragment.app.FragmentManager

/**
 * ScreenNode that forwards its screen state to an inner delegate
 * while keeping its own children.
 */
internal class DelegatingScreenNode(
    private val delegate: ScreenNode,
    fragmentManager: FragmentManager?,
) : FragmentLifecycleHolder(fragmentManager), ScreenNode {

    /**
     * Children stay local to this node while state and identity come from the delegate, so two
     * wrappers around one delegate keep separate subtrees.
     */
    private val children = ChildNodeMap()

    // Forward tree-structure methods to inner children map
    override val childViews: List<ScreenNode>
        get() = children.childViews

    override fun getChildById(id: Int): ScreenNode? = children.getChildById(id)

    override fun addChild(child: ScreenNode) {
        children.addChild(child)
    }

    override fun removeChild(id: Int) {
        children.removeChild(id)
    }

    // Forward state and metadata methods to delegate
    override val isActive: Boolean
        get() = delegate.isActive

    override fun deactivate() {
        delegate.deactivate()
    }

    override fun activate() {
        delegate.activate()
    }

    /**
     * The id comes from the delegate, so a parent's ChildNodeMap stores and finds this node under
     * the delegate's id.
     */
    override val id: Int
        get() = delegate.id

    override val simpleClassName: String
        get() = delegate.simpleClassName

    override val fullClassName: String
        get() = delegate.fullClassName

    override val isVisible: Boolean
        get() = delegate.isVisible

    override val activationTimestamp: Long
        get() = delegate.activationTimestamp
}
