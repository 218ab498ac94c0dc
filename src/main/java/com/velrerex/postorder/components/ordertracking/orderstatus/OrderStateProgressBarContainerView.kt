/*
 * Draws a segmented progress bar as equal-width ProgressSegmentView children. bind hides the
 * container when steps is null; otherwise it makes the child count match the number of steps, then
 * pushes each step's progress and completed state into the segment at the same index.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatusUiModel.ContentState.ProgressInfo
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatusUiModel.ContentState.ProgressInfo.ProgressStep
import progresssegment.ProgressSegmentView

class OrderStateProgressBarContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private fun ensureSegmentCount(count: Int) {
        // When the count already matches, the existing segments are reused and only updated.
        if (count == childCount) return

        // After this childCount is 0, so the loop creates all count segments; going from 3 to 5
        // steps builds 5 new views.
        removeAllViews()

        // Add missing segments
        for (i in childCount until count) {
            val view = ProgressSegmentView(context).apply {
                // Zero width with weight 1 splits the row evenly between segments.
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
            }

            addView(view)
        }
    }

    private fun updateSegments(segments: List<ProgressStep>) {
        segments.forEachIndexed { index, segment ->
            val view = getChildAt(index) as? ProgressSegmentView ?: return@forEachIndexed

            view.setProgress(segment.progress)

            if (segment.completed) { view.showCompleted() } else { view.showPending() }
        }
    }

    fun bind(uiModel: ProgressInfo) {
        val segments = uiModel.steps

        // A null steps list hides the bar; an empty list keeps it visible with no segments.
        if (segments == null) { visibility = GONE;return;  } else {
            visibility = VISIBLE
        }

        ensureSegmentCount(segments.size)
        updateSegments(segments)
    }
}
