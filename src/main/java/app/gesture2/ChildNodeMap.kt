/*
 * Keeps child screen nodes in a map keyed by id; childViews returns a copied list.
 */
package app.gesture2

/** Map-backed implementation of ScreenContainer, keyed by child id. */
class ChildNodeMap : ScreenContainer {
    private val children = mutableMapOf<Int, ScreenNode>()

    override val childViews: List<ScreenNode>
        get() = children.values.toList()

    override fun addChild(child: ScreenNode) {
        // A second child with the same id replaces the first.
        children[child.id] = child
    }

    override fun getChildById(id: Int): ScreenNode? = children[id]

    override fun removeChild(id: Int) {
        children.remove(id)
    }
}
