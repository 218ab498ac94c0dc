/*
 * Feeds a diffed list of autocomplete keywords into rows. Every holder it creates shares the
 * adapter's single callback and search query, and each bind passes the item together with its
 * bind-time position.
 */
package autocomplete

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import autocomplete2.AutocompleteKeywordView
import autocomplete2.KeywordBinder
import search3.QcAutocompleteKeyword

class AutocompleteKeywordsAdapter(
    private val autocompleteKeywordsCallback: KeywordBinder,
    private val searchQuery: String?
) : ListAdapter<QcAutocompleteKeyword, AutocompleteKeywordViewHolder>(KeywordDiffCallback()) {

    override fun onBindViewHolder(holder: AutocompleteKeywordViewHolder, position: Int) {
        // The bind-time position is the click listener's fallback when no current position exists.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutocompleteKeywordViewHolder {
        // Rows are built in code with the parent's context, not inflated, and viewType is ignored,
        // so every row is the same kind.
        val autocompleteKeywordView = AutocompleteKeywordView(parent.context)
        return AutocompleteKeywordViewHolder(autocompleteKeywordView, autocompleteKeywordsCallback, searchQuery)
    }
}
