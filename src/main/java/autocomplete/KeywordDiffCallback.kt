/*
 * Uses equality for both checks, so a changed keyword is treated as a removal plus an insertion,
 * never as an in-place rebind.
 */
package autocomplete

import androidx.recyclerview.widget.DiffUtil
import search3.QcAutocompleteKeyword

internal class KeywordDiffCallback: DiffUtil.ItemCallback<QcAutocompleteKeyword>() {
    override fun areItemsTheSame(
        oldItem: QcAutocompleteKeyword,
        newItem: QcAutocompleteKeyword
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: QcAutocompleteKeyword,
        newItem: QcAutocompleteKeyword
    ): Boolean = oldItem == newItem
}
