package subcategories

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import extensions.scrollTo

/**
 * Keeps the headline chips and the product list of a category in step: a chip tap scrolls the
 * products to that subcategory's headline ([scrollTo]); scrolling the products selects the chip
 * of the subcategory at the top of the list.
 */
class HeadlineScrollSync(
    private val headlinesRecyclerView: RecyclerView,
    private val swimlaneRecyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

    private val chipsAdapter: HeadlinesChipsAdapter?
        get() = headlinesRecyclerView.adapter as? HeadlinesChipsAdapter

    private val productsAdapter: SubcategoryProductsAdapter?
        get() = swimlaneRecyclerView.adapter as? SubcategoryProductsAdapter

    /** Scrolls the product list so that [headline] is at its top. */
    fun scrollTo(headline: CategoryHeadline) {
        val position = productsAdapter?.positionOf(headline) ?: return
        swimlaneRecyclerView.stopScroll()
        swimlaneRecyclerView.scrollTo(position)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a scroll the user drives moves the chips; a jump made by a chip tap already selected one.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        val headline = productsAdapter?.headlineAt(first) ?: return
        val chips = chipsAdapter ?: return
        val chipPosition = chips.currentList.indexOf(headline)
        if (chipPosition >= 0 && chipPosition != chips.selectedPosition) {
            chips.setSelectedPosition(chipPosition)
            headlinesRecyclerView.smoothScrollToPosition(chipPosition)
        }
    }
}
