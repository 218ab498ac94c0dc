/*
 * Order flows, each keyed by a numeric string code.
 */
package app.menu

enum class OrderFlow(val value: String) {
    NORMAL("1"),
    JOKER("2");

    companion object {
        fun fromValue(intValue: Int): OrderFlow {
            // Compares the integer's decimal text to each value; e.g. 2 gives JOKER, and an
            // unknown code throws NoSuchElementException.
            return OrderFlow.values().first { it.value == intValue.toString() }
        }

    }
}
