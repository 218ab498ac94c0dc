package r50

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal spacing for the campaign carousel: [itemSpacing] px between neighbours and
 * [edgeSpacing] px before the first and after the last card. With [isRtl] the first card sits at
 * the right edge, so start and end offsets swap sides.
 */
class CampaignSpacingDecoration(
    private val itemSpacing: Int,
    private val edgeSpacing: Int,
    private val isRtl: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val start = if (position == 0) edgeSpacing else itemSpacing / 2
        val end = if (position == last) edgeSpacing else itemSpacing - itemSpacing / 2
        if (isRtl) outRect.set(end, 0, start, 0) else outRect.set(start, 0, end, 0)
    }
}
