/*
 * Adds horizontal gaps between RecyclerView items in a way that respects the locale's layout
 * direction. Each item gets a 16dp gap on its leading side, and the last item also gets one on its
 * trailing side, so a row of items is evenly padded at both ends.
 */
package app.rewards.loyalty

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position, such as items being removed, keep whatever offsets
        // outRect already holds.
        if (position == RecyclerView.NO_POSITION) return

        // Left-to-right locales lay items out from the left; right-to-left locales mirror the spacing.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
            outRect.left = dpToPx(16, view.context)
            // Every item gets 16dp leading; trailing 16dp only when position equals state.itemCount - 1.
            outRect.right = if (position == state.itemCount - 1) dpToPx(16, view.context) else dpToPx(0, view.context)
        } else {
            // This branch mirrors the left-to-right case: with three items, positions 0 and 1 get
            // right = 16dp and left = 0, while position 2 gets 16dp on both sides.
            outRect.right = dpToPx(16, view.context)
            outRect.left = if (position == state.itemCount - 1) dpToPx(16, view.context) else dpToPx(0, view.context)
        }
    }

    /**
     * The dp value is scaled by the display density and truncated toward zero. For example, 16dp
     * at a density of 2.0 gives 32px, and a density of 1.33 gives 21px rather than 21.28.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
        ).toInt()
    }

}
