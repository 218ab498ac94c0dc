/*
 * Has two callbacks: one returns a RecyclerView scroll listener, the other takes a clicked keyword
 * and a nullable search position.
 */
package app.nordavo.autocomplete

import androidx.recyclerview.widget.RecyclerView
import app.search4.AutocompleteKeyword

interface AutocompleteCallbacks {
    fun getRecycledViewPool(): RecyclerView.OnScrollListener

    fun onAutocompleteClicked(uiAutocompleteKeyword: AutocompleteKeyword, searchPosition: Int?)
}
