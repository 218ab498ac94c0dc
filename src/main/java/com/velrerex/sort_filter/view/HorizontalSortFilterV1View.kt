/*
 * Horizontal sort and filter strip that puts filter items in a RecyclerView, shows an
 * active-filter count badge and forwards button taps and scroll changes through helpers inherited
 * from FiltersView. The adapter exists only after showOptions has run, so callers must call
 * showOptions before submitList, or the lateinit read throws UninitializedPropertyAccessException.
 */
package com.velrerex.sort_filter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import filters.CartItem2
import app.filter.view.FilterAdapter
import sortfilter.binding.SortFilterV1ComponentBinding
import cart.options.CartOptionsView
import cart.options.OptionCheckListener
import cart.options.OptionSelectListener
import sortfilter.ui2.FiltersView
import app.ui.helpers.setVisibleOrGone
class HorizontalSortFilterV1View(context: Context, attrs: AttributeSet?) : FiltersView(context, attrs),
    CartOptionsView {

    private val binding =
        SortFilterV1ComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only in showOptions; read by submitList.
     */
    private lateinit var horizontalFilterAdapter: FilterAdapter

    override fun setOnSelectionChangedListener(listener: ((Boolean) -> Unit)?) {
        // A null listener leaves the recycler without a scroll callback.
        if (listener == null) binding.sortFilterRecyclerView.clearOnScrollListeners()
        else setScrollListener(binding.sortFilterRecyclerView, listener)
    }

    override fun clear() {
        resetMotionLayout(binding.root)
        scrollFiltersToStart(binding.sortFilterRecyclerView)
    }

    override fun submitList(list: List<CartItem2>, callback: Runnable?) {
        horizontalFilterAdapter.submitList(list, callback)
    }

    override fun showOptions(
        showAll: Boolean,
        filterActionsCallback: OptionCheckListener,
        bottomSheetActionsCallback: OptionSelectListener
    ) {
        setupFilters(showAll, filterActionsCallback, binding.sortFilterRecyclerView)

        // Each call builds a fresh adapter and attaches it, so items submitted to an earlier
        // adapter are not carried over and the list must be submitted again.
        horizontalFilterAdapter = FilterAdapter(context, filterActionsCallback, bottomSheetActionsCallback)
        binding.sortFilterRecyclerView.adapter = horizontalFilterAdapter
    }

    override fun setCount(count: Int) {
        // A count of zero or less hides the badge, while its text is still updated; for example, 3
        // shows "3" and 0 hides it.
        binding.filterCountTxt.setVisibleOrGone(count > 0)
        binding.filterCountTxt.text = count.toString()
    }

    override fun setOptionsButtonOnClickListener(listener: (() -> Unit)?) {
        // A null listener removes the click action from the button.
        if (listener == null) binding.clickView.setOnClickListener(null)
        else setSortButtonAction(binding.clickView, listener)
    }

    override fun setEnabled(value: Boolean) {
        // Runs the default enabling first, then passes the same flag to setFilterVisibility for
        // this view.
        super.setEnabled(value)
        setFilterVisibility(this, value)
    }
}
