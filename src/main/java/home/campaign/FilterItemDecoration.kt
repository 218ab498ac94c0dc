package home.campaign

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal row of filter chips. Every chip gets [spacingStart] before it and
 * [spacingEnd] after it; when the pinned "all" filter is shown, the first chip is pushed past it
 * by [startPadding] instead. Start and end follow the layout direction.
 */
class FilterItemDecoration(
    private val spacingEnd: Int,
    private val spacingStart: Int,
    private val startPadding: Int,
    private val allFilterShown: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val start = if (position == 0 && allFilterShown) startPadding else spacingStart
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = start
            outRect.left = spacingEnd
        } else {
            outRect.left = start
            outRect.right = spacingEnd
        }
    }
}
