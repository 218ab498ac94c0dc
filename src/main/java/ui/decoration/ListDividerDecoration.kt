/*
 * Draws a divider drawable under the visible RecyclerView children and reserves the drawable's
 * height below every item, so each divider sits in that gap. getItemOffsets sets the bottom
 * offset. onDraw paints each divider into the bottom strip of a child's decorated bounds. When the
 * list clips to its padding, drawing is clipped to the padded area.
 */
package ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.dallevia.R
import kotlin.math.roundToInt

class ListDividerDecoration(context: Context, private val drawLastDivider: Boolean = false) :
    RecyclerView.ItemDecoration() {

    /**
     * Loaded once at construction; the non-null assertion throws if the drawable resource cannot
     * be resolved.
     */
    private var divider: Drawable = ContextCompat.getDrawable(
        /* context = */ context,
        /* id = */ R.drawable.drawable_divider_list
    )!!

    private val bounds = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return
        drawDividers(canvas, parent)
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // skip the last item unless drawLastDivider is set
        val childCount = parent.childCount - (if (drawLastDivider) 0 else 1)

        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding the child's translationY keeps the divider with items while they animate. The
            // divider's top is its bottom minus its intrinsic height, so a bottom of 200 and a
            // height of 2 give a strip from 198 to 200.
            val bottom: Int = bounds.bottom + child.translationY.roundToInt()
            val top: Int = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(0, 0, 0, divider.intrinsicHeight)
    }
}
