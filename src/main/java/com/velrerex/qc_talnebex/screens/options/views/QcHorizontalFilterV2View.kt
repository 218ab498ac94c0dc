/*
 * Shows a horizontal list of filter chips inside a MotionLayout and answers the bottom-sheet view
 * contract by handing each call to FilterListView helpers, using its sort button, recycler view or
 * motion root. setFilterActions must run before submitList: it sets up item decoration, creates
 * and attaches the FilterItemAdapter, and only then registers the click and transition listeners.
 * The more-filters button asks the action callback to clear items. When a MotionLayout transition
 * settles, the sort button's title is shown only in the start state.
 */
package com.velrerex.qc_talnebex.screens.options.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.velrerex.hs_core_ui.R
import app.feedback.ui.ItemActionListener
import app.filter.list.FilterItemAdapter
import filters.FilterOption
import app.filters.FilterBottomSheetView
import app.filters.FilterListView
import app.talnebex.binding.FilterV2ComponentQcBinding

internal class QcHorizontalFilterV2View @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FilterListView(context, attrs), FilterBottomSheetView {

    private val binding = FilterV2ComponentQcBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created only in setFilterActions, so calling submitList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var horizontalFilterAdapter: FilterItemAdapter

    private fun bindListeners() {
        binding.moreFilters.setOnClickListener {
            onFilterClicked(it)
        }
        binding.motionRoot.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Any end state other than R.id.start from the core UI resources hides the title,
                // so the title shows only when the layout is back at its start state.
                binding.filtersSortButton.setTitleVisible(currentId == R.id.start)
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {}
        })
    }

    private fun onFilterClicked(view: View) {
        filterActionsCallback.onClearItems()
    }

    /**
     * Returns allFilter whatever the user picked in the adapter.
     */
    override fun getSelectedFilter(): FilterOption? = allFilter

    override fun setOptionsVisible(isVisible: Boolean) = setSortVisible(binding.filtersSortButton, isVisible)
    override fun setOptionsButtonText(optionsCount: Int) = setSortCount(binding.filtersSortButton, optionsCount)
    override fun setOptionsButtonOnClickListener(clickAction: () -> Unit) =
        setSortClickListener(binding.filtersSortButton, clickAction)

    override fun setScrollListener(scrollAction: (Boolean) -> Unit) {
        addScrollListener(binding.filtersRecyclerView, scrollAction)
    }

    override fun setExpanded(isVisible: Boolean) = setFilterVisible(this, isVisible)
    /**
     * Puts the motion layout back to its start state and then scrolls the chips to the top, so
     * both the layout and the list look as they first did.
     */
    override fun reset() {
        resetTransition(binding.motionRoot)
        scrollFiltersToTop(binding.filtersRecyclerView)
    }

    override fun submitList(filtersList: List<FilterOption>, commitCallback: Runnable?) {
        horizontalFilterAdapter.submitList(filtersList, commitCallback)
    }

    override fun setFilterActions(includeAllFilter: Boolean, filterActionsCallback: ItemActionListener) {
        // Decoration is set up before the adapter is attached, so the first layout pass already
        // uses it.
        setupItemDecoration(includeAllFilter, filterActionsCallback, binding.filtersRecyclerView)
        horizontalFilterAdapter = FilterItemAdapter(context, filterActionsCallback)
        binding.filtersRecyclerView.adapter = horizontalFilterAdapter
        // Listeners are bound here rather than at construction, so the buttons and transitions do
        // nothing until filter actions are set; each further call adds another transition
        // listener.
        bindListeners()
    }
}
