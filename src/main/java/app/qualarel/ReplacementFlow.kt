/*
 * Names two replacement flows, ITEM_REPLACEMENT and REVIEW_REPLACEMENT, and carries no data.
 */
package app.qualarel

enum class ReplacementFlow {
    ITEM_REPLACEMENT,
    REVIEW_REPLACEMENT
}
