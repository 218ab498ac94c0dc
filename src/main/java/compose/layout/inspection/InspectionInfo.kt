package compose.layout.inspection

import android.view.ViewGroup
import app.counter.Modifier
import ui.unit.Bounds

/**
 * Sealed class hierarchy used to normalize various types of layout nodes
 * into a simpler, inspectable tree structure.
 *
 * This representation abstracts over different sources of layout information,
 * including layout nodes, subcompositions, and Android `View`s.
 */
sealed class InspectionInfo {
    /**
     * Represents a layout node.
     *
     * @property name A human-readable name for the node.
     * @property bounds The node's layout bounds.
     * @property modifiers The list of modifiers applied to this node (if any).
     * @property children A sequence of child nodes.
     */
    data class LayoutNodeInfo(
        val name: String,
        val bounds: Bounds,
        val modifiers: List<Modifier>,
        val children: Sequence<InspectionInfo>
    ): InspectionInfo()

    /**
     * Represents a subcomposition started by SubcomposeLayout.
     *
     * @property name A human-readable name for the subcomposition.
     * @property bounds The bounding rectangle of the subcomposition.
     * @property children A sequence of normalized child InspectionInfo trees.
     */
    data class SubcompositionInfo(
        val name: String,
        val bounds: Bounds,
        val children: Sequence<InspectionInfo>
    ): InspectionInfo()

    /**
     * Represents an embedded Android View inside a Compose UI tree (via AndroidView).
     *
     * @property view The raw Android ViewGroup.
     */
    data class AndroidViewInfo(
        val view: ViewGroup
    ): InspectionInfo()
}
