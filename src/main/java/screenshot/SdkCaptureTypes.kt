/*
 * Holds the view filters chosen by setTypes, translating type numbers into codes looked up through
 * MapCameraMode.findByCode.
 */
package screenshot

internal object SdkCaptureTypes : MenuItem2 {
    private var types: List<MapCameraMode> = emptyList()

    private fun mapTypeToCode(type: Int): Int? = when (type) {
        1 -> 3
        2 -> 4
        3 -> 5
        else -> null
    }

    private fun allZero(types: Collection<Int>): Boolean =
        types.all { it == 0 }

    override fun getTypes(): List<MapCameraMode> {
        return types
    }

    override fun setTypes(vararg types: Int) {
        // Duplicates collapse, while all zeros or no arguments clear the list; unmapped types and
        // unknown codes drop out, so setTypes(1, 0, 9) keeps only code 3's filter.
        val normalized = types.toSet().takeUnless { allZero(it) }
            ?.mapNotNull { mapTypeToCode(it) }
            ?.mapNotNull { captureCode ->
                MapCameraMode.findByCode(captureCode)
            }
        this.types = normalized.orEmpty()
    }
}
