package app.gesture2

import java.util.LinkedList

/**
 * Walks the screen tree applying a predicate and an action per node.
 * Uses breadth-first traversal via a queue.
 */
internal object ScreenTreeWalker {
    /** Walk the tree from the start node. action is performed on nodes that match criteria. */
    fun walk(
        startNode: ScreenContainer,
        criteria: (ScreenNode) -> Boolean,
        action: (ScreenNode) -> Unit,
    ) {
        // Seed the traversal with the start node itself when it is a matching node,
        // otherwise with its direct children that pass the filter.
        val rootNode = startNode as? ScreenNode
        // A start node that is itself a matching node becomes the only root. Otherwise, including
        // when it fails the criteria, its matching children are the roots and the start node is
        // not visited.
        val matchingChildNodes: List<ScreenNode>? = rootNode?.let {
            it.takeIf(criteria)?.let(::listOf)
        }
        val roots: List<ScreenNode> = matchingChildNodes
            ?: startNode.childViews.filter(criteria)

        // The FIFO queue visits every node at one depth before the next depth.
        val nodeQueue = LinkedList<ScreenNode>(roots)
        while (nodeQueue.isNotEmpty()) {
            val currentNode = nodeQueue.pop()
            action(currentNode)

            // A child that fails the criteria is skipped together with its whole subtree.
            if (currentNode is ScreenContainer) {
                nodeQueue.addAll(currentNode.childViews.filter(criteria))
            }
        }
    }
}
