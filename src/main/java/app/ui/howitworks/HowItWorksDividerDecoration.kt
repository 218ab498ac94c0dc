/*
 * Spaces the rows 16 dp apart and draws a divider drawable in the gap below each attached row,
 * converting dp to pixels with the screen density.
 */
package app.ui.howitworks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.android.rewards.R

class HowItWorksDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        private const val SPACING_DP = 16
    }

    private val divider = ContextCompat.getDrawable(context, R.drawable.how_it_works_divider)

    /**
     * The row at adapter position 0 gets no top gap, and every row gets a 16 dp bottom gap, so two
     * neighbouring rows sit 32 dp apart.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isFirst = parent.getChildAdapterPosition(view) == 0
        val topSpacing = if (isFirst) 0 else dpToPx(SPACING_DP, parent.context)
        outRect.top = topSpacing
        outRect.bottom = dpToPx(SPACING_DP, parent.context)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount - 1 // Exclude the last item

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts 16 dp below the child's bottom edge plus its margin, where the
            // next row's top gap begins; if the drawable is missing, its height is zero and
            // nothing is drawn.
            val top = child.bottom + params.bottomMargin + dpToPx(SPACING_DP, parent.context)
            val bottom = top + (divider?.intrinsicHeight ?: 0)

            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: 16 dp at density 1.33 gives
        // 21.28 + 0.5 = 21.78, which becomes 21.
        return (dp * (context.resources.displayMetrics.density) + 0.5f).toInt()
    }
}
