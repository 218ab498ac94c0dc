/*
 * Inputs for a replacement toggle event: one-based page index, item ids, chosen replacement and an
 * add flag.
 */
package replacement.tracking

import replacement.Replacement

data class TrackingHelperParams(
    val pageIndex: Int,
    val originalItemId: String,
    val replacementItemId: String,
    val replacement: Replacement.Item?,
    val isItemAdded: Boolean
)
