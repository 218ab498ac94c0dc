package app.gesture2

/**
 * Accepts nodes that are visible and have a recorded activation time.
 */
internal object VisibleNodeFilter : Function1<ScreenNode, Boolean> {

  /**
   * An activationTimestamp of 0 or below (-1) means the node was never activated, so it is
   * rejected even when visible.
   */
  override fun invoke(examinationNode: ScreenNode): Boolean =
      examinationNode.isVisible && (examinationNode.activationTimestamp > 0L)
}
