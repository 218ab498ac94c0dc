/*
 * Shows one HighlightProgressView for each progress-bar model, all with equal layout weight.
 * bindProgress hides the container when the list is null. Otherwise it makes the child count match
 * the list size and then updates each child by index with its progress and highlight state.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus.legacy

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import app.orderstatus.HighlightProgressView
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus.Shown.StateUiModel
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus.Shown.StateUiModel.StateProgressBarUiModel

class OrderStateProgressBarContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Rebuilds only on a count change: 3 existing children with 3 requested keeps the views, while
     * 3 existing with 4 requested removes all and adds 4. A zero width with weight 1 splits the
     * space evenly.
     */
    private fun ensureBarCount(count: Int) {
        if (count == children.count()) return
        removeAllViews()
        repeat(count) {
            addView(HighlightProgressView(context).apply {
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
            })
        }
    }

    private fun updateBars(bars: List<StateProgressBarUiModel>) {
        bars.forEachIndexed { index, progressBar ->
            (getChildAt(index) as? HighlightProgressView)?.let {
                it.setProgress(progressBar.progress)
                if (progressBar.isAnimating) {
                    it.startHighlight()
                } else {
                    it.stopHighlight()
                }
            }
        }
    }

    fun bindProgress(uiModel: StateUiModel) {
        val progressBars = uiModel.progressBars
        // A null list hides the container, while an empty list shows it with no bars.
        if (progressBars == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ensureBarCount(progressBars.size)
        updateBars(progressBars)
    }
}
