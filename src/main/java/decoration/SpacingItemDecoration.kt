package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for horizontal lists: [spacing] px between neighbours; with [includeEdges], [edgeSpacing]
 * before the first item and [lastItemEndSpacing] after the last. Start and end follow the
 * layout direction.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val edgeSpacing: Int,
    private val lastItemEndSpacing: Int,
    private val includeEdges: Boolean,
) : RecyclerView.ItemDecoration() {

    constructor(spacing: Int, edgeSpacing: Int, includeEdges: Boolean) :
        this(spacing, edgeSpacing, edgeSpacing, includeEdges)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val start = when {
            position == 0 -> if (includeEdges) edgeSpacing else 0
            else -> spacing / 2
        }
        val end = when {
            position == last -> if (includeEdges) lastItemEndSpacing else 0
            else -> spacing - spacing / 2
        }
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.set(end, 0, start, 0)
        } else {
            outRect.set(start, 0, end, 0)
        }
    }
}
