/*
 * Shows autocomplete keywords as a vertical list with a divider drawn between rows. The init block
 * sets the layout manager and divider once, when the view is built. bindKeywords then puts a new
 * adapter on the list each time it is called, passing it the callbacks and the search query, and
 * submits the keywords to it.
 */
package com.velrerex.nordavo.screens.search.autocomplete.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search4.AutocompleteKeyword
import app.nordavo.autocomplete.AutocompleteCallbacks
import app.nordavo.binding.AutocompleteKeywordComponentBinding
import com.velrerex.nordavo.R
import autocompletelist.AutocompleteAdapter

class AutocompleteKeywordComponent(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {

    private val binding : AutocompleteKeywordComponentBinding = AutocompleteKeywordComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.searchAutocompleteRecycler.layoutManager = layoutManager

        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            .apply {
                // The divider drawable must resolve, because the !! throws while the view is being
                // constructed if getDrawable returns null.
                setDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_divider_list)!!)
            }
            .let { decoration ->
                binding.searchAutocompleteRecycler.addItemDecoration(decoration)
            }
    }

	fun bindKeywords(keywords: List<AutocompleteKeyword>, callbacks: AutocompleteCallbacks, searchQuery: String?) {
		binding.searchAutocompleteRecycler.let { view ->
			val autocompleteAdapter = AutocompleteAdapter(callbacks, searchQuery).apply {
				submitList(keywords)
			}
			view.adapter = autocompleteAdapter
			view.addOnScrollListener(callbacks.getRecycledViewPool())
		}
	}
}
