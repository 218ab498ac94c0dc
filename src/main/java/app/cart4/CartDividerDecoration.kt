/*
 * Draws dividers between cart list rows. Neighbours of the same view type get the product divider,
 * and a section divider marks a change of view type; both are inset by horizontalPadding on each
 * side. getItemOffsets adds fixed space under a campaign label that is followed by a product.
 * onDraw walks the visible children and skips reorder banners, consecutive campaign labels and the
 * last adapter item. Row kinds are recognised by comparing view types against layout resource ids,
 * so the adapter's view types are expected to be those ids.
 */
package app.cart4

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import drawable.DrawableLoader
import com.velrerex.ixsavia.R
import kotlin.math.roundToInt

class CartDividerDecoration(context: Context, private val horizontalPadding: Int) :
    DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    private companion object

    private val bounds = Rect()

    init {
        // The default drawable separates items of the same view type
        DrawableLoader.getDrawable(context, R.drawable.divider_product_items)?.let { setDrawable(it) }
    }

    private val sectionDivider: Drawable? =
        DrawableLoader.getDrawable(context, R.drawable.divider_cart_sections)

    /**
     * Returns false when either position is at or past the item count. With no adapter the count
     * is 0, so the result is also false.
     */
    private fun isSameViewType(recyclerView: RecyclerView, position: Int, position1: Int): Boolean {
        val itemCount: Int = recyclerView.adapter?.itemCount ?: 0
        if (position >= itemCount || position1 >= itemCount) return false
        return recyclerView.adapter?.getItemViewType(position) == recyclerView.adapter?.getItemViewType(
            position1
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The superclass reserves the divider drawable's height at the bottom of each row. The
        // campaign-label branch below may replace that value.
        super.getItemOffsets(outRect, view, parent, state)

        val position: Int = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val isCampaignLabel: Boolean = isCampaignLabel(parent, position)

        if (isCampaignLabel) {
            val productIsPositionedAfterCampaignLabel: Boolean =
                isProductCartItem(parent, position + 1)
            if (productIsPositionedAfterCampaignLabel) {
                // Replaces the reserved divider height with a fixed 30 pixels, but only for a
                // label directly above a product row.
                outRect.bottom = 30
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Saving the canvas and restoring it at the end keeps the padding clip from affecting
        // later drawing.
        c.save()

        if (parent.clipToPadding) {
            val left: Int = parent.paddingLeft
            val right: Int = parent.width - parent.paddingRight
            c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        }
        for (child in parent.children) {
            val position: Int = parent.getChildAdapterPosition(child)

            if (position == RecyclerView.NO_POSITION) continue
            // Reorder banners never get a divider below them.
            if (isReorderBanner(parent, position)) continue

            val isCampaignLabel: Boolean = isCampaignLabel(parent, position)
            val nextPositionIsCampaignLabel: Boolean =
                isCampaignLabel && isCampaignLabel(parent, position + 1)

            // A campaign label followed by another campaign label gets no divider, so a run of
            // labels is drawn without lines between them.
            val skipDrawingDividerBecauseOfCampaignLabelsDrawing =
                isCampaignLabel && nextPositionIsCampaignLabel

            if (skipDrawingDividerBecauseOfCampaignLabelsDrawing) continue

            // With no adapter the expression is -1, which no valid position equals.
            val isLastItem: Boolean = (parent.adapter?.itemCount ?: 0) - 1 == position
            if (isLastItem) continue

            val isInSameGroup: Boolean = isSameViewType(parent, position, position + 1)

            // drawable is the product divider set in init. A change of view type uses the section
            // divider instead.
            val divider = if (isInSameGroup) drawable else sectionDivider

            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider attached to a row while it animates.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            // The divider occupies its intrinsic height, ending at the row's decorated bottom
            // edge. If the section drawable failed to load, nothing is drawn.
            val top = bottom - (divider?.intrinsicHeight ?: 0)
            // Both sides are inset by horizontalPadding; with width 1080 and padding 32 the
            // divider spans 32 to 1048.
            val right: Int = parent.width - horizontalPadding
            divider?.setBounds(horizontalPadding, top, right, bottom)
            divider?.draw(c)
        }
        c.restore()
    }

    private fun isCampaignLabel(recyclerView: RecyclerView, position: Int): Boolean {
        return hasViewType(recyclerView, position, R.layout.ixsavia_item_campaign_label)
    }

    private fun isProductCartItem(recyclerView: RecyclerView, position: Int): Boolean {
        return hasViewType(recyclerView, position, R.layout.ixsavia_item_product_cart_redesign)
    }

    private fun isReorderBanner(recyclerView: RecyclerView, position: Int): Boolean {
        return hasViewType(recyclerView, position, R.layout.ds_reorder_info_banner)
    }

    private fun hasViewType(recyclerView: RecyclerView, position: Int, viewType: Int): Boolean {
        val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
        return adapter?.getItemViewType(position) == viewType
    }
}
