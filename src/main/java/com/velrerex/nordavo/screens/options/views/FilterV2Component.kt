/*
 * Custom FrameLayout that inflates a filter bar holding a filter icon, a horizontal filter list, a
 * sort button and a MotionLayout. bindFilters must run first: it builds the adapter, stores the
 * callback and then attaches listeners that read the callback. Until then, touching
 * horizontalFilterAdapter or the icon listener fails on an uninitialized lateinit. Later setters
 * adjust the sort button or observe list scroll state.
 */
package com.velrerex.nordavo.screens.options.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.hs_core_ui.R
import databinding.FilterV2ComponentBinding
import filteractions.FilterActionsCallback
import filteradapters.HorizontalFilterAdapter
import filters.FilterOption
import home.campaign.ImageLoaderProvider as DisplayUtils
import decoration.SpacingItemDecoration
import viewext.setVisible

class FilterV2Component(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = FilterV2ComponentBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var horizontalFilterAdapter: HorizontalFilterAdapter
    var allFilter: FilterOption
    private lateinit var filterActionsCallback: FilterActionsCallback
    private var includeEdges = false

    /**
     * Builds the default allFilter from a string resource, already selected and with id -1.
     */
    init {
        val all = context.getString(com.velrerex.nordavo.R.string.all)
        allFilter = FilterOption(title = all, id = -1, isSelected = true)
    }

    /**
     * Reads filterActionsCallback, so it is only safe after bindFilters has assigned it. That is
     * why bindFilters calls it last.
     */
    private fun bindListeners() {
        binding.filterIcon.setOnClickListener {
            filterActionsCallback.onFilterIconClicked()
        }

        binding.motionLayout.Y(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Expands the sort button only when the transition settles on the start state, and
                // collapses it on any other end state.
                binding.filtersSortButton.setExpanded(currentId == R.id.start)
            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

            }

        })
    }

    fun resetScroll() {
        binding.motionLayout.y0()
        // Posting queues the list call on the view's message queue, so it runs after the work
        // already pending there rather than immediately.
        binding.filtersRecyclerView.post {
            binding.filtersRecyclerView.p1(0)
        }
    }

    /**
     * Spacing values of 8, 8 and 62 dp go through dpToPx and are truncated by toInt. Calling this
     * again builds a new adapter and repeats every registration.
     */
    fun bindFilters(includeEdges: Boolean, filterActionsCallback: FilterActionsCallback) {
        binding.filtersRecyclerView.h(
            SpacingItemDecoration(
                DisplayUtils.getInstance().dpToPx(context, 8f).toInt(),
                DisplayUtils.getInstance().dpToPx(context, 8f).toInt(),
                DisplayUtils.getInstance().dpToPx(context, 62f).toInt(),
                includeEdges
            )
        )
        horizontalFilterAdapter = HorizontalFilterAdapter(context, filterActionsCallback)
        binding.filtersRecyclerView.setAdapter(horizontalFilterAdapter)
        this.filterActionsCallback = filterActionsCallback
        this.includeEdges = includeEdges
        bindListeners()
    }

    fun setScrollListener(scrollAction: (Boolean) -> Unit) {
        binding.filtersRecyclerView.l(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // true unless the user is dragging the list
                scrollAction.invoke(newState == RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING)
            }
        })
    }

    fun setSortingVisible(visible: Boolean){
        binding.filtersSortButton.setVisible(visible)
    }
    fun setOptionsButtonOnClickListener(clickAction: () -> Unit){
        binding.filtersSortButton.setOnClickListener {
            clickAction.invoke()
        }
    }
    /**
     * Forwards the count to the sort button's own count label.
     */
    fun setOptionsButtonText(count: Int){
        binding.filtersSortButton.setCountText(count)
    }
}
