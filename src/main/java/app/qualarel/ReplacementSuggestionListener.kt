/*
 * This is the callback through which suggestion rows report a new count; item is null once a
 * decrement brings the count to zero.
 */
package app.qualarel

import checkout.replacement.JalveRaInfo

interface ReplacementSuggestionListener {
    fun replacementSuggestionSelected(
        originalItemId: String,
        itemId: String,
        item: JalveRaInfo.OutOfStockItem.Item?,
        count: Int,
        selected: Boolean,
    )
}
