/*
 * A horizontal filter bar built on BaseHorizontalFilterView, with a recycler of filter chips, a
 * filter button and a sort/options button inside a motion layout. The setup call hands the
 * callback and recycler to the base class, then creates the adapter and wires the listeners. Only
 * after that can submitFilters, which feeds lists into the adapter, be used. The other overrides
 * forward visibility, text, scroll and reset requests to the base helpers or the bound child
 * views. Filter button taps reach FilterActionsCallback through a companion extension.
 */
package com.velrerex.nordavo.screens.options.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout

import filteradapters.HorizontalFilterAdapter

import com.velrerex.hs_core_ui.R

import filterui.FilterActionsCallback

import filterviews.HorizontalFilterView
import filterviews.BaseHorizontalFilterView

import databinding.ViewHorizontalFilterV2Binding

import filtermodels.FilterItem

class HorizontalFilterV2View(context: Context, attrs: AttributeSet?) : BaseHorizontalFilterView(context, attrs), HorizontalFilterView {

    private val binding = ViewHorizontalFilterV2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only in setup. Calling submitFilters earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var horizontalFilterAdapter: HorizontalFilterAdapter


    override fun setup(visible: Boolean, filterActionsCallback: FilterActionsCallback) {
        // Runs before the adapter is attached, so the base class already holds the callback and
        // recycler when the listeners are wired.
        setupFilters(visible, filterActionsCallback, binding.filtersRecyclerView)
        horizontalFilterAdapter = HorizontalFilterAdapter(context, filterActionsCallback)
        binding.filtersRecyclerView.adapter = horizontalFilterAdapter


        // Wires the listeners last, after the adapter and the callback are in place.
        setupListeners()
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
        // Resets the motion transition on the root first and then scrolls the chips back to the
        // start, which returns both the layout state and the list position to their initial
        // values.
        binding.root.resetTransition()
        binding.filtersRecyclerView.scrollToStart()
    }

    override fun getAllFilterItem(): FilterItem {
        // allFilter is not declared in this class, so it comes from the base class or the
        // interface.
        return allFilter
    }

    override fun setOptionsButtonText(textRes: Int) {
        binding.filtersSortButton.updateOptionsButtonText(textRes)
    }

    override fun setScrollAction(scrollAction: (Boolean) -> Unit) {
        binding.filtersRecyclerView.observeScroll(scrollAction)
    }

    companion object {
        /**
         * This extension reads filterActionsCallback from the view it extends, which is set during
         * setup. The view argument is not used.
         */
        private fun HorizontalFilterV2View.onFilterButtonClick(view: View) {
            filterActionsCallback.onFiltersButtonClicked()
        }
    }

    /**
     * The callback's only non-empty method is onTransitionCompleted. It passes a boolean based on
     * the id of the state the transition ended in.
     */
    private fun setupListeners() = with(binding) {
        filterButton.setOnClickListener { onFilterButtonClick(it) }
        // The sort button shows its title only while the layout rests in its start state
        filtersMotionLayout.Y(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                binding.filtersSortButton.setTitleVisible(currentId == R.id.start)
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startID: Int, endId: Int, progress: Float) {
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }
        })
    }
}
