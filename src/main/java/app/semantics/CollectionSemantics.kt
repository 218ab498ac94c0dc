/*
 * Fills in Android accessibility collection data for semantics nodes. applyCollectionInfo uses a
 * node's explicit CollectionInfo when it has one. Otherwise, for a LazyCollection node, it gathers
 * the children that carry Selected and reports them as a single row or a single column, as decided
 * by areEvenlySpaced. applyCollectionItemInfo works from the child's side with the same set of
 * selected children and the same layout test, taking the item's index from placeOrder, so the two
 * functions must stay consistent with each other.
 */
package app.semantics

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import geometry.Offset
import semantics.BranchesClickListener
import semantics.OrderStatus
import semantics.SemanticsProperties
import semantics.VirtualNode2
import semantics.getOrNull
import kotlin.math.abs

/**
 * A node counts as a collection if it has either property.
 */
internal val VirtualNode2.hasCollectionInfo: Boolean
    get() = config.getOrNull(SemanticsProperties.CollectionInfo) != null ||
            config.getOrNull(SemanticsProperties.LazyCollection) != null

// True when the items are spread out more along x than along y
private fun Collection<VirtualNode2>.areEvenlySpaced(): Boolean {
    // Fewer than two nodes yields true, which means a single row. Example: nodes at (0,0), (100,5)
    // and (200,10) give offsets (100,5) and (100,5). These sum to (200,10), and since 10 < 200 the
    // result is true, so they are laid out as a row.
    when {
        size < 2 -> return true
        else ->
                this.zipWithNext { a, b ->
                    Offset(
                            abs(a.boundsInRoot.topLeft.x - b.boundsInRoot.topLeft.x),
                            abs(a.boundsInRoot.topLeft.y - b.boundsInRoot.topLeft.y)
                    )
                }
        }.let { offsets ->
            val result = if (offsets.size == 1) offsets.first() else offsets.reduce { acc, pt -> acc + pt }
            val (x, y) = result
            // When both sums are equal the result is false, so the nodes are treated as a column.
            return y < x
        }
}

internal fun applyCollectionInfo(node: VirtualNode2, info: AccessibilityNodeInfoCompat) {
    // Explicit CollectionInfo takes priority; the derived path below runs only when it is absent.
    val collectionInfoValue = node.config.getOrNull(SemanticsProperties.CollectionInfo)
    collectionInfoValue?.let {
        info.setCollectionInfo(it.toCollectionInfo())
    } ?: run {
        val selectableChildren = mutableListOf<VirtualNode2>()
        // A node that has no LazyCollection gets no collection info from this function.
        if (node.config.getOrNull(SemanticsProperties.LazyCollection) != null) {
            selectableChildren += node
                    .children
                    .filter { it.config.contains(SemanticsProperties.Selected) }
        }
        if (selectableChildren.isNotEmpty()) {
            // One row when the children run horizontally, else one column
            val evenlySpaced = selectableChildren.areEvenlySpaced()
            // Example: three selected children laid out horizontally give 1 row and 3 columns;
            // laid out vertically they give 3 rows and 1 column. The collection is reported as
            // non-hierarchical with selection mode 0.
            info.setCollectionInfo(
                    AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                            if (evenlySpaced) 1 else selectableChildren.size,
                            if (evenlySpaced) selectableChildren.size else 1,
                            false,
                            0
                    )
            )
        }
    }
}

internal fun applyCollectionItemInfo(node: VirtualNode2, info: AccessibilityNodeInfoCompat) {
    val collectionItemInfoValue = node.config.getOrNull(SemanticsProperties.CollectionItemInfo)
    collectionItemInfoValue?.let {
        // This explicit item info is set first. It may be replaced below when the parent is a lazy
        // collection and this node carries Selected.
        info.setCollectionItemInfo(it.toCollectionItemInfo(node))
    }

    // A node with no parent stops after its explicit item info.
    val parent = node.parent ?: return
    val parentIsLazyCollection =
            parent.config.getOrNull(SemanticsProperties.LazyCollection) != null
    if (parentIsLazyCollection) {
        val parentCollectionInfo = parent.config.getOrNull(SemanticsProperties.CollectionInfo)
        if (parentCollectionInfo != null && parentCollectionInfo.isLazyCollection()) {
            return // Only report row/col collection information if available
        }
        if (!node.config.contains(SemanticsProperties.Selected)) {
            return // Only report CollectionItemInfo for selectable items
        }
        val selectableChildren = parent
                .children
                .filter { it.config.contains(SemanticsProperties.Selected) }

        var rowIndex = 0
        var columnIndex = 0
        var rowSpan = 1
        var columnSpan = 1
        if (selectableChildren.isNotEmpty()) {
            // One row when the children run horizontally, else one column
            val evenlySpaced = selectableChildren.areEvenlySpaced()
            // The index is the number of selected siblings placed before this node. Example:
            // siblings with placeOrder 2, 5 and 9, where this node has 9, give index 2. In a
            // horizontal layout that becomes row 0, column 2.
            val index = selectableChildren
                    .filter { it.layoutNode.placeOrder < node.layoutNode.placeOrder }.size
            rowIndex = if (evenlySpaced) 0 else index
            rowSpan = 1
            columnIndex = if (evenlySpaced) index else 0
            columnSpan = 1
        }

        if (selectableChildren.isEmpty()) {
            return // No selectable children
        }

        // A node without the property is treated as not selected.
        val selected = node.config.getOrElse(SemanticsProperties.Selected) { false }
        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                rowIndex,
                rowSpan,
                columnIndex,
                columnSpan,
                false,
                selected
        )?.let { info.setCollectionItemInfo(it) }
    }
}

/**
 * rowCount and columnCount are passed through unchanged, with a non-hierarchical layout and
 * selection mode 0.
 */
private fun BranchesClickListener.toCollectionInfo() =
        AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                rowCount,
                columnCount,
                false,
                0
        )

/**
 * The selected flag comes from the item node's own Selected property and defaults to false.
 */
private fun OrderStatus.toCollectionItemInfo(itemNode: VirtualNode2) =
        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                rowIndex,
                rowSpan,
                columnIndex,
                columnSpan,
                false,
                itemNode.config.getOrElse(SemanticsProperties.Selected) { false }
        )

/**
 * A negative count in either dimension counts as lazy, and applyCollectionItemInfo then returns
 * before deriving any index.
 */
private fun BranchesClickListener.isLazyCollection() =
        rowCount < 0 || columnCount < 0
