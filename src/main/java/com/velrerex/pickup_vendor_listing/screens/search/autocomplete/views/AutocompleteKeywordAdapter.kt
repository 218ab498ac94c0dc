/*
 * Shows autocomplete keywords in a RecyclerView, one view per item, and reports taps to the
 * binder. ListAdapter diffs each submitted list with DIFF, matching rows by keyword and type.
 * searchQuery is fixed at construction, so every row is bound against the same query for the
 * adapter's lifetime.
 */
package com.velrerex.pickup_vendor_listing.screens.search.autocomplete.views

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.autocomplete.UIAutocompleteKeyword
import search.autocomplete.AutocompleteItemBinder
import search.autocomplete.AutocompleteKeywordView

/**
 * One AutocompleteKeywordView row per keyword; the part after the typed query is shown in bold.
 * A tap hands the keyword and its 1-based position to the binder.
 */
internal class AutocompleteKeywordAdapter(
    private val binder: AutocompleteItemBinder,
    private val searchQuery: String?
) : ListAdapter<UIAutocompleteKeyword, AutocompleteKeywordAdapter.KeywordViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        val view = AutocompleteKeywordView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return KeywordViewHolder(view)
    }

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class KeywordViewHolder(private val view: AutocompleteKeywordView) : RecyclerView.ViewHolder(view) {
        fun bind(keyword: UIAutocompleteKeyword) {
            view.bind(keyword, searchQuery)
            // The listener is replaced on every bind and captures this bind's keyword; the
            // position is read at tap time, so it reflects moves since binding.
            view.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION means the row was removed or the list is mid-update, so the tap is
                // dropped; otherwise index 0 is reported as 1.
                if (position != RecyclerView.NO_POSITION) {
                    binder.bindSearchItem(keyword, position + 1)
                }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<UIAutocompleteKeyword>() {
            // The same keyword with a different type counts as a different row.
            override fun areItemsTheSame(oldItem: UIAutocompleteKeyword, newItem: UIAutocompleteKeyword) =
                oldItem.keyword == newItem.keyword && oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: UIAutocompleteKeyword, newItem: UIAutocompleteKeyword) =
                oldItem == newItem
        }
    }
}
