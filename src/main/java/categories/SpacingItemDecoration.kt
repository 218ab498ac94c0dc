/*
 * Adds 8dp of spacing around each RecyclerView item, split evenly between left and right, with the
 * full amount below.
 */
package categories

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import home.campaign.dpToPxInt

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val horizontalSpacing = 8.dpToPxInt(context)
    private val bottomSpacing = 8.dpToPxInt(context)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.apply {
            // Each side gets half, so two neighbouring items together leave a gap of the full 8dp
            // between them.
            left = horizontalSpacing / 2
            right = horizontalSpacing / 2
            bottom = bottomSpacing
        }
    }

    companion object
}
