package progresssegment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * One step of an order's progress bar: a linear indicator filled from 0 to 100. A completed step
 * shows full and opaque; a pending step shows its own progress, dimmed.
 */
class ProgressSegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val indicator = LinearProgressIndicator(context).apply {
        max = MAX_PROGRESS
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    init {
        val gap = (SEGMENT_GAP_DP * resources.displayMetrics.density).toInt()
        setPadding(gap, 0, gap, 0)
        addView(indicator)
    }

    fun setProgress(progress: Int) {
        indicator.setProgressCompat(progress.coerceIn(0, MAX_PROGRESS), false)
    }

    fun showCompleted() {
        indicator.setProgressCompat(MAX_PROGRESS, false)
        indicator.alpha = 1f
    }

    fun showPending() {
        indicator.alpha = PENDING_ALPHA
    }

    private companion object {
        const val MAX_PROGRESS = 100
        const val SEGMENT_GAP_DP = 2
        const val PENDING_ALPHA = 0.5f
    }
}
