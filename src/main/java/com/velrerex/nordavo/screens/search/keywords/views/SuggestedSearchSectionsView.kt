/*
 * Shows suggested-search sections as a vertical list. Each bindSections call installs a new layout
 * manager and a new adapter. The adapter receives the callbacks and the language, pre-search and
 * clear-recent flags, and the sections are submitted to it before it is attached.
 */
package com.velrerex.nordavo.screens.search.keywords.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.suggest.PopularKeywordCallbacks
import app.nordavo.binding.SuggestedSearchSectionsBinding
import com.velrerex.vendor.SearchSuggestionSection
import search.suggestions.SearchSectionsAdapter

class SuggestedSearchSectionsView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val binding = SuggestedSearchSectionsBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindSections(searchSuggestions: List<SearchSuggestionSection>, callbacks: PopularKeywordCallbacks, isArabic: Boolean, isPreSearch: Boolean, enableClearRecentSearch: Boolean) {
        binding.sectionsRecycler.let { view ->
            val layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            view.layoutManager = layoutManager

            val searchSectionsAdapter = SearchSectionsAdapter(callbacks, isArabic, isPreSearch, enableClearRecentSearch)
            searchSectionsAdapter.submitList(searchSuggestions)
            view.adapter = searchSectionsAdapter
        }
    }
}
