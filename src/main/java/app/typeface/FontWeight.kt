package app.typeface

/**
 * The thickness of a font's glyphs, from 1 to 1000 (400 is normal, 700 bold).
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean = other is FontWeight && weight == other.weight

    override fun hashCode(): Int = weight

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        val Normal = FontWeight(400)
        val Bold = FontWeight(700)

        /** Weights at or above this one count as bold when bold has to be synthesized. */
        val BoldThreshold = FontWeight(600)
    }
}
