/*
 * Shared helpers for filter list views. Each helper takes its RecyclerView, MotionLayout or button
 * as an argument rather than owning it, so subclasses pass in their own widgets.
 * setupItemDecoration must run before filterActionsCallback is read, because that lateinit field
 * is assigned only there and throws if read earlier. The class also provides the catch-all All
 * option, built lazily once per instance and starting selected.
 */
package app.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ui.ItemActionListener
import app.ui.helpers.setVisibleOrGone
import com.velrerex.qc_talnebex.R
import home.campaign.FilterItemDecoration
import home.campaign.ImageLoaderProvider
import filters.FilterOption
import qc.talnebex.cards.CarouselCountView

internal open class FilterListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    // The "All" entry; a filterId of -1 marks it as the catch-all filter
    val allFilter by lazy {
        FilterOption(name = context.getString(R.string.all),
            id = -1,
            isSelected = true)
    }
    /**
     * The last value passed to setupItemDecoration.
     */
    private var fullWidth = false

    lateinit var filterActionsCallback: ItemActionListener

    fun setupItemDecoration(
        fullWidth: Boolean,
        actionsCallback: ItemActionListener,
        filtersRecyclerView: RecyclerView,
    ) {
        // Sizes are converted from dp and truncated to whole pixels; e.g. 62dp at density 1.75
        // gives 108.5, stored as 108. Each call adds one more decoration, so calling this again on
        // the same RecyclerView stacks decorations.
        filtersRecyclerView.addItemDecoration(
            FilterItemDecoration(ImageLoaderProvider.getInstance().dpToPx(context,8f).toInt(),
                ImageLoaderProvider.getInstance().dpToPx(context,8f).toInt(),
                ImageLoaderProvider.getInstance().dpToPx(context,62f).toInt(),
                fullWidth)
        )
        filterActionsCallback = actionsCallback
        this@FilterListView.fullWidth = fullWidth
    }

    fun addScrollListener(filtersRecyclerView: RecyclerView, scrollAction: (isScrollEnabled: Boolean) -> Unit) {
        filtersRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The condition reduces to newState != SCROLL_STATE_DRAGGING, so scrollAction
                    // gets false only while the user drags, and true when idle or settling.
                    val isOnScroll = (newState == RecyclerView.SCROLL_STATE_IDLE ||
                            newState != RecyclerView.SCROLL_STATE_DRAGGING)
                    scrollAction.invoke(isOnScroll)
                }
            }
        )
    }

    fun resetTransition(motionLayout: MotionLayout) {
        // Returns the MotionLayout to its start state.
        motionLayout.transitionToStart()
    }

    fun scrollFiltersToTop(filtersRecyclerView: RecyclerView) {
        // Posted so the scroll runs later on the UI thread rather than inside the current call.
        filtersRecyclerView.post {
            filtersRecyclerView.scrollToPosition(0)
        }
    }

    fun setSortClickListener(filtersSortButton: View, clickAction: () -> Unit) {
        filtersSortButton.setOnClickListener {
            clickAction.invoke()
        }
    }

    fun setSortCount(filtersSortButton: CarouselCountView, count: Int) {
        filtersSortButton.setCountText(count)
    }

    fun setFilterVisible(filterComponent: View, visible: Boolean) {
        filterComponent.setVisibleOrGone(visible)
    }

    fun setSortVisible(filtersSortButton: View, visible: Boolean) {
        filtersSortButton.setVisibleOrGone(visible)
    }

}
