package compose.layout.inspection

/**
 * Transforms a list of [InspectionInfo] nodes.
 */
interface NodeListTransform {
    /**
     * The input is a mutable list, so callers should use the returned list rather than assume the
     * argument was updated in place.
     */
    fun transform(nodes: ArrayList<InspectionInfo>): ArrayList<InspectionInfo>
}
