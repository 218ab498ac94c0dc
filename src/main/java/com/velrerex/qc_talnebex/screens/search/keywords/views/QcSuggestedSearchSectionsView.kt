/*
 * Shows grouped search suggestions in a vertical list. setSuggestions is the only entry point, and
 * each call builds a new layout manager and adapter before submitting the sections, so no list
 * state carries over from an earlier call.
 */
package com.velrerex.qc_talnebex.screens.search.keywords.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.suggestions.SectionAdapter
import app.talnebex.binding.SuggestedSearchSectionsViewQcBinding
import com.velrerex.vendor.SearchSuggestionSection
import search2.SearchSuggestionCallbacks

class QcSuggestedSearchSectionsView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    private val binding: SuggestedSearchSectionsViewQcBinding = SuggestedSearchSectionsViewQcBinding.inflate(LayoutInflater.from(context), this, true)

    fun setSuggestions(searchSuggestions: List<SearchSuggestionSection>, callbacks: SearchSuggestionCallbacks,
                       showSearchIcon: Boolean, isArabic: Boolean, enableClearRecentSearch: Boolean){
        binding.suggestedSearchSections.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The search-icon, Arabic right-to-left and clear-recent flags are fixed when the
            // adapter is built, so changing any of them needs another setSuggestions call.
            adapter = SectionAdapter(
                callbacks,
                showSearchIcon,
                isArabic,
                enableClearRecentSearch
            ).also { listAdapter -> listAdapter.submitList(searchSuggestions) }
        }
    }
}
