/*
 * Shows a row of equal-weight progress segments, one per step of a progress model. `bind` hides
 * the row when the step list is null. Otherwise it rebuilds the children only when the step count
 * changed, then pushes each step's progress and completed flag to the segment at the same index.
 */
package com.velrerex.android.web.v6.ui.components.newotp.ordertracking

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import progresssegment.ProgressSegmentView
import trackingmodel.OrderTrackingUiModel.ActiveTrackingState.ProgressUiModel
import trackingmodel.OrderTrackingUiModel.ActiveTrackingState.ProgressUiModel.ProgressStepUiModel

class OrderStateProgressBarContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private fun setSegmentCount(segmentCount: Int) {
        // Keeping existing segments when the count matches avoids recreating them on every bind.
        // An empty step list removes all segments.
        if (segmentCount == children.count()) return

        removeAllViews()
        repeat(segmentCount) {
            val progressSegment = ProgressSegmentView(context)
            // Zero width with weight 1 shares the row equally, for example four steps get a
            // quarter each.
            progressSegment.layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
            addView(progressSegment)
        }
    }

    private fun updateSegments(steps: List<ProgressStepUiModel>) {
        steps.forEachIndexed { index, model ->
            val segment = getChildAt(index) as? ProgressSegmentView ?: return@forEachIndexed
            segment.setProgress(model.progress)
            if (model.completed) {
                segment.showCompleted()
            } else {
                segment.showPending()
            }
        }
    }

    fun bind(uiModel: ProgressUiModel) {
        val steps = uiModel.steps

        if (steps == null) {
            isVisible = false
            return
        }

        isVisible = true
        setSegmentCount(steps.size)
        updateSegments(steps)
    }
}
