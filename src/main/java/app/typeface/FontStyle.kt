package app.typeface

/**
 * The style to be used for Font resolution
 *
 * @see [FontWeight]
 *
 * @param rawValue An integer value to be used as internal representation
 */
@JvmInline
internal value class FontStyle private constructor(val rawValue: Int) {
    /**
     * The constructor is private, so Normal (0) and Italic (1) are the only values that can exist.
     */
    companion object {
        /**
         * The normal or upright font style. Use this for default.
         */
        val Normal = FontStyle(0)

        /**
         * Italic font style.
         */
        val Italic = FontStyle(1)

        /**
         * Any other raw value prints as "Invalid" instead of throwing.
         */
        private fun styleName(style: Int) = when (style) {
            Normal.rawValue -> "Normal"
            Italic.rawValue -> "Italic"
            else -> "Invalid"
        }
    }

    override fun toString(): String {
        return styleName(rawValue)
    }
}
