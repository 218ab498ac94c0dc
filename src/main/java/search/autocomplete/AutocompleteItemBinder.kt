/*
 * Contract for binding an autocomplete keyword at an optional position; it also exposes a scroll
 * listener named viewHolder.
 */
package search.autocomplete

import androidx.recyclerview.widget.RecyclerView
import app.autocomplete.UIAutocompleteKeyword

interface AutocompleteItemBinder {
  fun bindSearchItem(uiAutocompleteKeyword: UIAutocompleteKeyword, searchPosition: Int?)
  val viewHolder: RecyclerView.OnScrollListener
}
