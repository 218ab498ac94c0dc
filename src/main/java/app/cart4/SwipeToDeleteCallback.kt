/*
 * Lets the user swipe cart product rows toward the start edge to delete them, painting a red
 * background and a delete icon behind the moving row. ItemTouchHelper asks getMovementFlags which
 * rows may move and calls onChildDraw on each frame of the gesture. When a swipe completes,
 * onSwiped forwards the row's adapter position to onSwipedCallback. Dragging is disabled by the
 * zero drag flags passed to SimpleCallback and by onMove returning false.
 */
package app.cart4

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.R

class SwipeToDeleteCallback(
        context: Context,
        private val onSwipedCallback: (Int) -> Unit) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {

    /**
     * The `!!` makes construction throw if the icon resource cannot be loaded.
     */
    private val deleteIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_sweep_white_48dp)!!
    private val iconWidth: Int = deleteIcon.intrinsicWidth
    private val iconHeight: Int = deleteIcon.intrinsicHeight
    private val background = ColorDrawable(Color.RED)
    private val clearPaint = Paint().apply {
        // CLEAR mode erases the covered pixels to transparent instead of painting a colour.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val margin: Int = context.resources.getDimensionPixelSize(R.dimen.margin_normal)

    private val productCartViewType: Int
        get() = R.layout.ixsavia_item_product_cart_redesign
    /**
     * Computed once at construction, so a later layout-direction change is not reflected.
     */
    private val isRtl = isLayoutRtl(context)

    /**
     * Only product rows return the superclass flags, which allow swiping toward START. Every other
     * row returns 0 and cannot be swiped.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
    ): Int = when (viewHolder.itemViewType) {
        productCartViewType -> {
            super.getMovementFlags(recyclerView, viewHolder)
        }
        else -> {
            0
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // A row back at rest and no longer touched, such as after a cancelled swipe, has its area
        // cleared. No red background stays behind it.
        val alphaCancelationRequired = dX == 0f && !isCurrentlyActive
        when {
            alphaCancelationRequired -> {
                canvas.drawRect(
                    itemView.left.toFloat(),
                    itemView.top.toFloat(),
                    itemView.right.toFloat(),
                    itemView.bottom.toFloat(),
                    clearPaint
                )
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                return
            }
            else -> {
                background.setBounds(itemView.left, itemView.top, itemView.right, itemView.bottom)
                background.draw(canvas)

                // Centres the icon vertically; with a row height of 120 and an icon height of 48,
                // the icon starts 36 pixels below the row top.
                val iconTop = itemView.top + (itemHeight - iconHeight) / 2
                // When isRtl is true, the icon sits margin pixels in from the right edge: right
                // 1080, margin 32 and width 96 give 952 to 1048. Otherwise it sits margin pixels
                // in from the left edge.
                val left = if (isRtl) itemView.right - margin - iconWidth else margin
                val right = if (isRtl) itemView.right - margin else margin + iconWidth
                val iconBottom = iconTop + iconHeight
                deleteIcon.setBounds(left, iconTop, right, iconBottom)
                deleteIcon.draw(canvas)

                // The superclass call comes after the background and icon are painted, and it
                // applies the row's translation.
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) = onSwipedCallback(viewHolder.adapterPosition)

    private fun isLayoutRtl(context: Context): Boolean =
            context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR
}
