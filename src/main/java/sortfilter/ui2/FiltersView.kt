/*
 * Base view with helpers that wire up a filter RecyclerView, sort button and MotionLayout passed
 * in by callers rather than owned by the view. setupFilters must run before filterActionsCallback
 * is read, since it assigns that lateinit field. The other helpers are independent and can be
 * called in any order. The ALL option is built lazily, once per view, on the first read of
 * allFilter.
 */
package sortfilter.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.helpers.setVisibleOrGone
import cart.options.OptionCheckListener
import home.campaign.FilterItemDecoration
import home.campaign.ImageLoaderProvider
import filters.FilterOption

open class FiltersView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val allFilterLazy: Lazy<FilterOption> = lazy(AllFilterSupplier)
    val allFilter: FilterOption by allFilterLazy

    private var showAllFilter: Boolean = false
    /**
     * Reading this before setupFilters throws UninitializedPropertyAccessException.
     */
    lateinit var filterActionsCallback: OptionCheckListener

    fun setupFilters(
        showAllFilter: Boolean,
        filterActionsCallback: OptionCheckListener,
        filtersRecyclerView: RecyclerView
    ) {
        // Each call attaches another decoration on top of any already on the RecyclerView. The dp
        // values are converted to pixels and truncated by toInt.
        filtersRecyclerView.addItemDecoration(
            FilterItemDecoration(
                spacingEnd = ImageLoaderProvider.get().dpToPx(context, 4F).toInt(),
                spacingStart = ImageLoaderProvider.get().dpToPx(context, 4F).toInt(),
                startPadding = ImageLoaderProvider.get().dpToPx(context, 62F).toInt(),
                allFilterShown = showAllFilter
            )
        )
        this.filterActionsCallback = filterActionsCallback
        this.showAllFilter = showAllFilter
    }

    /**
     * Adds a new listener on every call; earlier ones stay attached and keep firing.
     */
    fun setScrollListener(filtersRecyclerView: RecyclerView, scrollAction: ((Boolean) -> Unit)) {
        filtersRecyclerView.addOnScrollListener(
            ScrollStateListener(scrollAction = scrollAction)
        )
    }

    fun resetMotionLayout(motionLayout: MotionLayout) {
        motionLayout.transitionToStart()
    }

    fun scrollFiltersToStart(filtersRecyclerView: RecyclerView) {
        // Posted so the scroll runs after the work already queued on the view's thread, not
        // immediately.
        filtersRecyclerView.post { filtersRecyclerView.scrollToPosition(0) }
    }

    fun setSortButtonAction(filtersSortButton: View, clickAction: (() -> Unit)) {
        filtersSortButton.setOnClickListener { clickAction.invoke() }
    }

    fun setFilterVisibility(filterComponent: View, visible: Boolean) {
        filterComponent.setVisibleOrGone(visible)
    }

    /**
     * Uses id -1 and isAll = true; the ALL name is a fixed literal.
     */
    private object AllFilterSupplier : () -> FilterOption {
        override fun invoke(): FilterOption =
            FilterOption(
                name = "ALL",
                id = -1,
                isAll = true
            )
    }

    class ScrollStateListener(private val scrollAction: ((Boolean) -> Unit)) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // For example, SCROLL_STATE_SETTLING yields true and SCROLL_STATE_DRAGGING yields
            // false.
            super.onScrollStateChanged(recyclerView, newState)
            // Reports true for every state except while the user drags the list
            scrollAction.invoke(newState == RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING)
        }
    }
}
