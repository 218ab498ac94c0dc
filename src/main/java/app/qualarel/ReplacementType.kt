/*
 * Enum that separates an original item from a suggested replacement.
 */
package app.qualarel

enum class ReplacementType {
    ORIGINAL,
    REPLACEMENT_SUGGESTION
}
