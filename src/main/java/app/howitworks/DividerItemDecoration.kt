/*
 * Gives each list item 16dp of space below it and, except the first, 16dp above it. It then draws
 * the divider drawable across the padded width in each gap between attached children. Offsets and
 * drawing both convert through dpToPx, so they stay in step at any density.
 */
package app.howitworks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.R

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.how_it_works_divider)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) 0 else dpToPx(16, parent.context)
        outRect.bottom = dpToPx(16, parent.context)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Indexes attached children, not adapter items, and stops before the last child, so no
        // divider is drawn below it.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Places the divider at the end of the child's 16dp bottom offset, where the next
            // item's top offset begins.
            val dividerTop = child.bottom + params.bottomMargin + dpToPx(16, parent.context)
            val dividerBottom = dividerTop + if (divider != null) divider.intrinsicHeight else 0
            if (divider != null) {
                divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                divider.draw(c)
            }
        }
    }

    /**
     * Rounds to nearest: 16dp at density 1.3 gives 20.8 + 0.5 = 21.3, truncated to 21.
     */
    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density + .5f).toInt()
    }

    companion object
}
