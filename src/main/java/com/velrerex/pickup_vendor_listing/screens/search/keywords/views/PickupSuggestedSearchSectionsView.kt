/*
 * Shows grouped search suggestions in a vertical list. The layout manager and the adapter are only
 * built when setSearchSuggestions is called, so the recycler stays empty until then.
 */
package com.velrerex.pickup_vendor_listing.screens.search.keywords.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pickup.bindings.SuggestedSearchSectionsBinding
import com.velrerex.vendor.SearchSuggestionSection
import app.pickup.keywords.PopularKeywordsCallback
import app.search.keywords.SearchSectionsAdapter

internal class PickupSuggestedSearchSectionsView(
    context: Context,
    attrs: AttributeSet?,
) : RelativeLayout(context, attrs) {

    private val binding =
        SuggestedSearchSectionsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the layout manager and the adapter outright. The language, pre-search and
     * clear-recent flags are only read when the adapter is built, so a change to any of them needs
     * another call with the full section list.
     */
    fun setSearchSuggestions(
        searchSuggestions: List<SearchSuggestionSection>,
        callbacks: PopularKeywordsCallback,
        isArabic: Boolean,
        isPreSearch: Boolean,
        enableClearRecentSearch: Boolean
    ): Unit = with(binding) {
        recyclerView.apply {
            layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            adapter = SearchSectionsAdapter(
                callbacks,
                isArabic,
                isPreSearch,
                enableClearRecentSearch
            ).apply {
                submitList(searchSuggestions)
            }
        }
    }
}
