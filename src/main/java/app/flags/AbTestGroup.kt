package app.flags

enum class AbTestGroup(
    var variationName: String,
    val variationValue: String = "",
) {
    CONTROL("Control"),
    VARIATION_1("Variation1"),
    VARIATION_2("Variation2"),
    VARIATION_3("Variation3"),

    /**
     * Just a placeholder for any variation name that does not exist in those values
     */
    OTHER("Other"),
    ;

    /**
     * The variation name, which is also the value a flag's result holds for this group.
     */
    val value: String
        get() = variationName

    companion object {
        fun fromValue(string: String): AbTestGroup = fromName(string)

        fun fromString(string: String): AbTestGroup = fromName(string)

        /**
         * Returns the [AbTestGroup] whose variation name equals the string param.
         * If no value name matched the string param, the [OTHER] one will be returned with
         * its variationName set to this param string.
         */
        fun fromName(string: String): AbTestGroup {
            return values()
                .firstOrNull {
                    // Matching is exact and case-sensitive.
                    it.variationName == string
                }.let {
                    if (it == null) {
                        // OTHER is a single shared constant. This name stays on it until the next
                        // unmatched call.
                        OTHER.variationName = string
                        return@let OTHER
                    }
                    return@let it
                }
        }
    }
}
