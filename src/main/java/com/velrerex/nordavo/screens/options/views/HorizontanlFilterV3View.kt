/*
 * A horizontal filter bar built on BaseHorizontalFilterView, holding a recycler of filter chips, a
 * filter button and a sort/options button. The setup call registers the callback and recycler with
 * the base class, creates the V3 adapter and attaches the click listener. The other overrides
 * forward lists, visibility, button text and scroll callbacks to the adapter, the base helpers or
 * the bound child views.
 */
package com.velrerex.nordavo.screens.options.views

import filterui.FilterActionsCallback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import filteradapters.HorizontalFilterV3Adapter

import filterviews.HorizontalFilterView
import filterviews.BaseHorizontalFilterView

import databinding.ViewHorizontalFilterV3Binding

import filtermodels.FilterItem

class HorizontanlFilterV3View(context: Context, attrs: AttributeSet?) : BaseHorizontalFilterView(context, attrs), HorizontalFilterView {

    private val binding = ViewHorizontalFilterV3Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only in setup. Calling submitFilters before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var horizontalFilterAdapter: HorizontalFilterV3Adapter


    override fun setup(visible: Boolean, filterActionsCallback: FilterActionsCallback) {
        // The base class receives the callback and recycler before the adapter is created and
        // attached.
        setupFilters(visible, filterActionsCallback, binding.filtersRecyclerView)
        horizontalFilterAdapter = HorizontalFilterV3Adapter(context, filterActionsCallback)
        binding.filtersRecyclerView.adapter = horizontalFilterAdapter
        setupClickListener(filterActionsCallback)
    }

    override fun setOptionsButtonOnClickListener(clickAction: () -> Unit) {
        binding.filtersSortButton.setClickAction(clickAction)
    }

    override fun submitFilters(filtersList: List<FilterItem>, runnable: Runnable?) {
        horizontalFilterAdapter.submitList(filtersList, runnable)
    }

    override fun setOptionsButtonState(visible: Boolean) {
        binding.filtersSortButton.applyOptionsButtonState(visible)
    }

    override fun setFiltersVisible(visible: Boolean) {
        this.applyVisibility(visible)
    }

    override fun reset() {
        // Only scrolls the chip list back to its start. This view has no transition state to
        // reset.
        binding.filtersRecyclerView.scrollToStart()
    }

    override fun getAllFilterItem(): FilterItem {
        return allFilter
    }

    override fun setOptionsButtonText(textRes: Int) {
        binding.filtersSortButton.updateOptionsButtonText(textRes)
    }

    override fun setScrollAction(scrollAction: (Boolean) -> Unit) {
        binding.filtersRecyclerView.observeScroll(scrollAction)
    }

    private fun setupClickListener(filterActionsCallback: FilterActionsCallback) {
        // The lambda captures the callback passed to setup, so a later setup call replaces the
        // listener with one that uses the new callback.
        binding.filterButton.setOnClickListener { onFilterButtonClick(filterActionsCallback, it) }
    }

    companion object {
        /**
         * The callback is passed in as an argument, so this companion function holds no reference
         * to the view. The view argument is ignored.
         */
        private fun onFilterButtonClick(filterActionsCallback: FilterActionsCallback, it: View) {
            filterActionsCallback.onFiltersButtonClicked()
        }
    }
}
