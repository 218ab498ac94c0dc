/*
 * Same filter strip and bottom-sheet contract as the V2 view, but with no MotionLayout and backed
 * by a FilterAdapter. setFilterActions must be called first: it sets up decoration, creates and
 * attaches the adapter, and binds the more-filters button to the same ItemActionListener. That
 * button asks the listener to clear items. Reset only scrolls the list to the top.
 */
package com.velrerex.qc_talnebex.screens.options.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.feedback.ui.ItemActionListener
import app.filter.list.FilterAdapter
import filters.FilterOption
import app.filters.FilterBottomSheetView
import app.filters.FilterListView
import app.talnebex.binding.FilterV3ComponentQcBinding

internal class QcHorizontanlFilterV3View @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FilterListView(context, attrs), FilterBottomSheetView {

    private val binding = FilterV3ComponentQcBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var horizontalFilterAdapter: FilterAdapter

    private fun bindSortCallback(filterActionsCallback: ItemActionListener) {
        binding.moreFilters.setOnClickListener {
            // The listener given to setFilterActions is captured here, so clearing reaches the
            // same listener the adapter reports item actions to.
            onClearClicked(filterActionsCallback, it)
        }
    }

    private fun onClearClicked(filterActionsCallback: ItemActionListener, view: View) {
        filterActionsCallback.onClearItems()
    }

    override fun setScrollListener(scrollAction: (Boolean) -> Unit) {
        addScrollListener(binding.filtersRecyclerView, scrollAction)
    }

    /**
     * Throws UninitializedPropertyAccessException if setFilterActions has not yet created the
     * adapter.
     */
    override fun submitList(filtersList: List<FilterOption>, commitCallback: Runnable?) {
        horizontalFilterAdapter.submitList(filtersList, commitCallback)
    }

    override fun setFilterActions(includeAllFilter: Boolean, filterActionsCallback: ItemActionListener) {
        setupItemDecoration(includeAllFilter, filterActionsCallback, binding.filtersRecyclerView)
        horizontalFilterAdapter = FilterAdapter(context, filterActionsCallback)
        binding.filtersRecyclerView.adapter = horizontalFilterAdapter
        bindSortCallback(filterActionsCallback)
    }

    override fun setOptionsButtonOnClickListener(clickAction: () -> Unit) =
        setSortClickListener(binding.filtersSortButton, clickAction)

    override fun setOptionsButtonText(optionsCount: Int) = setSortCount(binding.filtersSortButton, optionsCount)
    /**
     * Always returns allFilter, not the adapter's current selection.
     */
    override fun getSelectedFilter(): FilterOption? = allFilter

    override fun setExpanded(isVisible: Boolean) = setFilterVisible(this, isVisible)
    override fun setOptionsVisible(isVisible: Boolean) = setSortVisible(binding.filtersSortButton, isVisible)

    /**
     * With no motion layout to reset, returning the list to its top is the whole reset.
     */
    override fun reset() {
        scrollFiltersToTop(binding.filtersRecyclerView)
    }
}
