/*
 * Shows autocomplete keyword suggestions in a vertical list with dividers. The constructor sets up
 * the recycler once. setKeywords must then supply the data: it puts in a fresh adapter built from
 * the caller's item binder and query, and it registers the binder's view holder for scroll events.
 */
package com.velrerex.pickup_vendor_listing.screens.search.autocomplete.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import search.autocomplete.AutocompleteItemBinder
import app.autocomplete.UIAutocompleteKeyword
import app.pickup.bindings.PickupAutocompleteKeywordComponentBinding
import com.velrerex.pickup_vendor_listing.R

internal class PickupAutocompleteKeywordComponent(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The layout is inflated with attachToRoot true, so it becomes this FrameLayout's child during
     * construction.
     */
    private val binding =
        PickupAutocompleteKeywordComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.searchAutocompleteRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.drawable_divider_list
                    )!!
                )
            })
        }
    }

    fun setKeywords(
        keywords: List<UIAutocompleteKeyword>,
        callbacks: AutocompleteItemBinder,
        searchQuery: String?
    ) {
        binding.searchAutocompleteRecycler.apply {
            // Each call makes a new adapter, so the search query passed in always goes with the
            // list it was built for.
            adapter = AutocompleteKeywordAdapter(callbacks, searchQuery).apply {
                this.submitList(keywords)
            }
            this.addOnScrollListener(callbacks.viewHolder)
        }
    }
}
