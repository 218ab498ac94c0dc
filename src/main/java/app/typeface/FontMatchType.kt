package app.typeface

/**
 * A [Typeface][android.graphics.Typeface] can be synthesized by the framework. To do this
 * the font loading system, checks weight and fontStyle to see if one or both have to be faked.
 * synthesis is only applied if that specific property was selected.
 */
@JvmInline
internal value class FontMatchType private constructor(val rawValue: Int) {
    /**
     * The constructor is private, so these four values are the only ones that can exist.
     */
    companion object {
        /**
         * Prevent any algorithmic synthesis
         */
        val None = FontMatchType(0)

        /**
         * Allow any algorithmic synthesis
         */
        val All = FontMatchType(1)

        /**
         * Allow to synthesize bold style
         */
        val Weight = FontMatchType(2)

        /**
         * Allow to synthesize Italic style
         */
        val Style = FontMatchType(3)

        /**
         * Any other raw value prints as "Invalid" instead of throwing.
         */
        private fun nameOf(matchType: Int) = when (matchType) {
            None.rawValue -> "None"
            All.rawValue -> "All"
            Weight.rawValue -> "Weight"
            Style.rawValue -> "Style"
            else -> "Invalid"
        }
    }

    /**
     * All enables both kinds of synthesis, Style only italic, Weight only bold, and None neither.
     */
    fun affectsStyle(): Boolean = this == All || this == Style

    fun affectsWeight(): Boolean = this == All || this == Weight

    override fun toString(): String {
        return nameOf(rawValue)
    }
}
