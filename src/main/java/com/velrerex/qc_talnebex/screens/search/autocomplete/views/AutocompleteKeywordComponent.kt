/*
 * Hosts a vertical, divider-separated list of autocomplete keywords. The layout manager and
 * divider are set once at construction. setKeywords then puts in a fresh adapter that holds the
 * keywords and the search query, and registers a scroll listener taken from the callbacks on the
 * same list.
 */
package com.velrerex.qc_talnebex.screens.search.autocomplete.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import autocomplete.AutocompleteKeywordsAdapter
import autocomplete2.KeywordBinder
import app.talnebex.binding.AutocompleteKeywordComponentBinding
import com.velrerex.qc_talnebex.R
import search3.QcAutocompleteKeyword

class AutocompleteKeywordComponent(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: AutocompleteKeywordComponentBinding = AutocompleteKeywordComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.searchAutocompleteRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            // The !! throws a NullPointerException if the divider drawable resolves to null, so
            // construction fails rather than showing a list with no dividers.
            setDrawable(ContextCompat.getDrawable(context, R.drawable.drawable_divider_list)!!)
        }
        binding.searchAutocompleteRecycler.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Each call replaces the previous adapter with a new one, so the list shows exactly the
     * keywords given here.
     */
    fun setKeywords(keywords: List<QcAutocompleteKeyword>, callbacks: KeywordBinder, searchQuery: String?) {
        binding.searchAutocompleteRecycler.apply {
            adapter = AutocompleteKeywordsAdapter(
                autocompleteKeywordsCallback = callbacks,
                searchQuery = searchQuery
            ).also {
                it.submitList(keywords)
            }
            // Whatever callbacks.getViewHolder() returns is registered as a scroll listener on the
            // keyword list.
            addOnScrollListener(callbacks.getViewHolder())
        }
    }
}
