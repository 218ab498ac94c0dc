package app.gesture2

/**
 * A screen container that forwards every read and change to its ChildNodeMap and adds no logic of
 * its own.
 */
class ScreensRootImpl : ScreenContainer {
  private val nodes = ChildNodeMap()

  override val childViews: List<ScreenNode>
    get() = nodes.childViews

  override fun getChildById(id: Int): ScreenNode? = nodes.getChildById(id)

  override fun addChild(child: ScreenNode) = nodes.addChild(child)

  override fun removeChild(id: Int) = nodes.removeChild(id)
}
