package app.gesture2

/** Holds child screen nodes keyed by their id. */
interface ScreenContainer {
    val childViews: List<ScreenNode>

    fun getChildById(id: Int): ScreenNode?

    fun addChild(child: ScreenNode)

    fun removeChild(id: Int)
}
