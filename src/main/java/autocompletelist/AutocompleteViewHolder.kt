/*
 * Binds one keyword and the search query to its item view, and reports clicks with a one-based
 * position.
 */
package autocompletelist

import app.nordavo.autocomplete.AutocompleteCallbacks
import app.nordavo.autocomplete.AutocompleteItemView
import app.search4.AutocompleteKeyword

class AutocompleteViewHolder(
    itemView: AutocompleteItemView,
    private val autocompleteKeywordsCallback: AutocompleteCallbacks?,
    private val searchQuery: String?

) : viewholder.BaseViewHolder(itemView) {

    fun bind(keyword: AutocompleteKeyword, position: Int) {
        (itemView as AutocompleteItemView).bind(keyword, searchQuery)
        itemView.setOnClickListener {
            // position + 1 makes the reported rank one-based, so the first row reports 1. A null
            // callback turns the click into a no-op.
            autocompleteKeywordsCallback?.onAutocompleteClicked(keyword, position + 1)
        }
    }
}
