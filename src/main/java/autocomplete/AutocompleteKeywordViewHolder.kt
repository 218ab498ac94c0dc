/*
 * Shows one autocomplete keyword row: bind fills the view from the keyword and search query, then
 * installs a click listener that reports the keyword and its position to the optional callback.
 */
package autocomplete

import android.view.View
import autocomplete2.AutocompleteKeywordView
import autocomplete2.KeywordBinder
import base.BaseViewHolder
import search3.QcAutocompleteKeyword

class AutocompleteKeywordViewHolder(
    itemView: AutocompleteKeywordView,
    private val autocompleteKeywordsCallback: KeywordBinder?,
    private val searchQuery : String?
) : BaseViewHolder(itemView) {

    /**
     * Position is read when clicked, so a click reports the row's current position.
     */
    fun bind(keyword: QcAutocompleteKeyword, position: Int){
        (itemView as AutocompleteKeywordView).bind(keyword, searchQuery)
        itemView.setOnClickListener {
            // A negative adapterPosition means the holder has no current position, so the
            // bind-time position is used instead; for example, -1 falls back to 3.
            onKeywordClicked(keyword, if (adapterPosition >= 0) adapterPosition else position, it)
        }
    }

    // Reported positions are 1-based
    private fun onKeywordClicked(keyword:QcAutocompleteKeyword, position: Int, view: View){
        // With a null callback the tap is dropped, and row 0 is reported as 1.
        autocompleteKeywordsCallback?.onKeywordSelected(keyword, position +1)
    }
}
