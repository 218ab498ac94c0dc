package autocomplete2

import androidx.recyclerview.widget.RecyclerView
import search3.QcAutocompleteKeyword

/**
 * Callback for a chosen keyword, with its list position when known, and a source for a
 * RecyclerView scroll listener.
 */
interface KeywordBinder {
    fun onKeywordSelected(keyword: QcAutocompleteKeyword, searchPosition: Int?)
    fun getViewHolder(): RecyclerView.OnScrollListener
}
