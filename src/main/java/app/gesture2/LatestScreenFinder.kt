package app.gesture2

/** Selects the node with the latest activation timestamp, preferring the later-visited one on ties. */
internal object LatestScreenFinder : ScreenNameResolver() {
    /** Walk the tree and return the most-recently-activated matching node, or null. */
    override fun findScreen(screensRoot: ScreenContainer): ScreenNode? {
        // Stays null when no node passes VisibleNodeFilter, and that null is returned.
        var best: ScreenNode? = null
        ScreenTreeWalker.walk(
            startNode = screensRoot,
            criteria = VisibleNodeFilter,
            action = { node ->
                best = pickLatest(best, node)
            },
        )
        return best
    }

    fun pickLatest(current: ScreenNode?, candidate: ScreenNode): ScreenNode {
        // Equal timestamps, such as two never-activated records at -1, resolve to the node reached
        // later in breadth-first order.
        if (current == null) return candidate
        // Strictly-greater check: ties go to the candidate.
        return if (current.activationTimestamp > candidate.activationTimestamp) current else candidate
    }
}
