/*
 * Shows autocomplete keywords in a RecyclerView through ListAdapter, which diffs submitted lists
 * with KeywordDiffCallback. Each row is a new AutocompleteItemView wrapped in a holder, and each
 * holder shares the click callback and the query fixed at construction. A different query
 * therefore needs a new adapter.
 */
package autocompletelist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.nordavo.autocomplete.AutocompleteCallbacks
import app.nordavo.autocomplete.AutocompleteItemView
import app.search4.AutocompleteKeyword

class AutocompleteAdapter(
    private val autocompleteKeywordsCallback: AutocompleteCallbacks,
    private val searchQuery: String?,
) :
    ListAdapter<AutocompleteKeyword, AutocompleteViewHolder>(KeywordDiffCallback()) {

    override fun onBindViewHolder(holder: AutocompleteViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * viewType is ignored, and every row uses the same view class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutocompleteViewHolder {
        return AutocompleteViewHolder(
            itemView = AutocompleteItemView(parent.context),
            autocompleteKeywordsCallback = autocompleteKeywordsCallback,
            searchQuery = searchQuery
        )
    }
}
