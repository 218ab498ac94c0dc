/*
 * Flattens an inspector node tree into InspectionInfo sequences by recursing through each node's
 * children and appending, at every level, subcomposition entries found through the slot mapping
 * and an AndroidViewInfo for each view owner whose view is a ViewGroup. A node that is not a
 * LayoutNode produces no entry of its own and is replaced by its children. A LayoutNode becomes
 * one LayoutNodeInfo. SubcomposeLayout and AndroidView nodes that wrap exactly one layout node are
 * folded, so their subcompositions or views hang under that node. Results stay lazy sequences,
 * except in the two folding branches, which collect into lists so they can be split and counted.
 */
package compose.layout.inspection

import android.view.ViewGroup
import androidx.compose.runtime.Composer
import platform.ViewOwner
import tooling.AndroidViewNode
import tooling.InspectorNode
import tooling.LayoutNode
import tooling.NodeBuilder

/**
 * Builds a sequence of inspectable nodes from a given [InspectorNode] tree,
 * turning subcompositions, Android Views and layout nodes into a uniform
 * [InspectionInfo] representation.
 *
 * @param node The root or starting [InspectorNode] used to build the tree.
 * @param name Optional name for the node; if blank, fall back to the node's internal name.
 * @return A [Sequence] of [InspectionInfo] nodes representing the inspectable layout hierarchy.
 */
fun buildTree(node: InspectorNode, name: String): Sequence<InspectionInfo> {
    // A blank or whitespace-only name falls back to the node's own name, and a null node name
    // gives an empty string.
    val currentName = name.ifBlank { node.name.orEmpty() }
    val slotMapping = SlotMappingHolder.slotMapping.value

    // With no slot mapping set there are no composition contexts, so this level gets no
    // subcomposition entries.
    val compositionContexts = slotMapping?.let { mapping ->
        val activityFilter = SlotFilter(mapping)

        node.viewOwners
            .asSequence()
            .filter(activityFilter)
            .mapNotNull(::compositionContextOf)
    }.orEmpty()

    // Each subcomposer becomes a SubcompositionInfo with this node's name and bounds, and its
    // children are built recursively from a new node tree with an empty name.
    val contextSlot = compositionContexts
        // Subcomposers held by each composition context, read through the reflected field
        .flatMap { context ->
            val mapping = SlotMappingHolder.slotMapping.value
            // The mapping is read again for each context. A context that is not an instance of the
            // mapping's context class, or a field value that is not an Iterable, contributes no
            // subcomposers.
            val subcomposers: Iterable<Composer> =
                if (mapping == null || !mapping.contextClass.isInstance(context)) {
                    emptyList()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    mapping.composersField.get(context) as? Iterable<Composer> ?: emptyList()
                }
            subcomposers.asSequence()
        }
        .map { subcomposer ->
            InspectionInfo.SubcompositionInfo(
                name = currentName,
                bounds = node.bounds,
                children = buildTree(NodeBuilder.fromComposition(subcomposer.y()), "")
            )
        }

    // These owners are not passed through the slot filter used above; any owner whose view is a
    // ViewGroup is included.
    val androidViewChildren = node.viewOwners.mapNotNull { owner ->
        ((owner as? ViewOwner)?.view as? ViewGroup)?.let { InspectionInfo.AndroidViewInfo(it) }
    }
    // In every branch below these extra entries come after the entries built from node.children.
    val sequence = contextSlot + androidViewChildren

    if (node.name == SUBCOMPOSE_LAYOUT_NODE_NAME) {
        // The list is needed to split and count. For example, children giving one childless
        // LayoutNodeInfo plus two SubcompositionInfo entries leave 2 in children and 1 in
        // actualNodes.
        val childInfo = node.children
            .asSequence()
            .flatMap { buildTree(it, currentName) }
            .plus(sequence)
            .toList()
            .partition { it is InspectionInfo.SubcompositionInfo }

        val (children, actualNodes) = childInfo
        // Folding needs at least one subcomposition and exactly one other entry, and that entry
        // must be a childless LayoutNodeInfo. Otherwise control falls through to the checks below.
        if (children.isNotEmpty() && actualNodes.size == 1) {
            val singleNode = actualNodes.single()
            if (singleNode is InspectionInfo.LayoutNodeInfo && !singleNode.children.iterator().hasNext()) {
                // Every folded subcomposition is renamed after the single node, replacing the name
                // it was built with.
                val subName = "<subcomposition of ${singleNode.name}>"
                return sequenceOf(
                    InspectionInfo.LayoutNodeInfo(
                        name = singleNode.name,
                        bounds = singleNode.bounds,
                        modifiers = singleNode.modifiers,
                        children = children.asSequence().map { subTree ->
                            (subTree as InspectionInfo.SubcompositionInfo).copy(name = subName)
                        }
                    )
                )
            }
        }
    }

    // Both the name and the AndroidViewNode type must match. Unlike the SubcomposeLayout case, the
    // single node may already have children, and the views are appended after them.
    if (node.name == "AndroidView" && node is AndroidViewNode) {
        val (views, actualNodes) = node.children
            .asSequence()
            .flatMap { buildTree(it, currentName) }
            .plus(sequence)
            .toList()
            .partition { it is InspectionInfo.AndroidViewInfo }

        if (views.isNotEmpty() && actualNodes.size == 1) {
            val singleNode = actualNodes.single()
            if (singleNode is InspectionInfo.LayoutNodeInfo) {
                return sequenceOf(
                    InspectionInfo.LayoutNodeInfo(
                        name = singleNode.name,
                        bounds = singleNode.bounds,
                        modifiers = singleNode.modifiers,
                        children = singleNode.children.asSequence().plus(views.asSequence())
                    )
                )
            }
        }
    }

    // Children inherit currentName here, so a wrapper's name passes down to the first layout node
    // below it.
    if (node !is LayoutNode) {
        return node.children.asSequence().flatMap { buildTree(it, currentName) }
            .plus(sequence)
    }

    // Children of a LayoutNode are built with an empty name so each falls back to its own.
    // Modifiers are taken from each entry's modifier property.
    return sequenceOf(
        InspectionInfo.LayoutNodeInfo(
            name = currentName,
            bounds = node.bounds,
            modifiers = node.modifiers.map { it.modifier },
            children = node.children.asSequence().flatMap { buildTree(it, "") }
                .plus(sequence),
        )
    )
}

private const val SUBCOMPOSE_LAYOUT_NODE_NAME = "SubcomposeLayout"
