package home

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import home.campaign.dpToPxInt

class CategoryGridSpacing(
    context: Context,
    space: Int = 8,
    private val columnCount: Int = 4,
    private val topCategoriesHighlighted: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * The space is given in dp and converted to pixels once, so 8 dp becomes a device-dependent
     * pixel count.
     */
    private val spacing: Int = space.dpToPxInt(context)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        // Items of the first row get no top spacing.
        if (!isTopRow(adapterPosition)) {
            outRect.top = spacing
        }
        // Each side gets half, so two neighbours are separated by one full spacing.
        outRect.left = spacing / 2
        outRect.right = spacing / 2
    }

    // With highlighted top categories the first row holds half as many items.
    private fun isTopRow(adapterPosition: Int): Boolean {
        // For example, four columns with highlighting make positions 0 and 1 the top row. Five
        // columns round down to 2.
        val threshold = if (topCategoriesHighlighted) columnCount / 2 else columnCount
        return adapterPosition < threshold
    }
}
