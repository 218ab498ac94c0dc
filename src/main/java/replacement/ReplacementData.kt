/*
 * Pairs an original item with its chosen replacement, or with no replacement.
 */
package replacement

data class ReplacementData(
    val original: Replacement.Item,
    val replacement: Replacement
)
