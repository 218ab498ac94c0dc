package app.gesture2

class ScreensRootImpl : ScreenContainer {
  /**
   * All child bookkeeping is delegated to this map.
   */
  private val nodes = ChildNodeMap()

  override fun getChildren(): List<ScreenNode> = nodes.getChildren()

  override fun getChild(id: Int): ScreenNode? = nodes.findChild(id)

  override fun addChild(child: ScreenNode) = nodes.addChild(child)

  override fun removeChild(id: Int) = nodes.removeChild(id)
}
