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

    companion object {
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
