/*
 * Horizontal progress bar on a 0 to 10000 scale that draws a marker shape at the end of each of
 * numShapes equal segments. Each marker shows its reached state once progress covers its segment,
 * and positions mirror in right-to-left layouts.
 */
package com.velrerex.joker.menu

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.velrerex.joker.R
import viewutils.isRtl

internal class JokerV2ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal,
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.joker_progress_bar_v2_color)
        max = 10000
    }

    private var numShapes: Int = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Built on each draw; the checked state selects the reached drawable, the empty state set
        // matches anything else.
        val drawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), ContextCompat.getDrawable(context, R.drawable.progress_bar_rectangle_reached))
            addState(intArrayOf(), ContextCompat.getDrawable(context, R.drawable.progress_bar_rectangle))
        }

        if (numShapes > 0) {
            val shapeWidth = drawable.intrinsicWidth
            val shapeHeight = drawable.intrinsicHeight
            val totalWidth = width - paddingStart - paddingEnd
            // Integer division. Example: content width 400 and 4 shapes give spacing 100, so in
            // left-to-right layouts marker right edges sit at 100, 200, 300 and 400.
            val shapeSpacing = (totalWidth / numShapes)
            (1 until numShapes + 1).forEach { index ->
                val x = if (isRtl) {
                    width - paddingEnd - index * shapeSpacing
                } else {
                    paddingStart + index * shapeSpacing - shapeWidth
                }
                val y = height / 2 - shapeHeight / 2
                // Float division: with 4 shapes, marker 2 is reached when progress is at least
                // 5000.
                val leftLimitForShape = index.toFloat() / numShapes * max
                drawable.state =
                    if (progress >= leftLimitForShape) intArrayOf(android.R.attr.state_checked) else intArrayOf()
                drawable.setBounds(x, y, x + shapeWidth, y + shapeHeight)
                drawable.draw(canvas)

            }
        }
    }


    fun setNumShapes(numShapes: Int) {
        this.numShapes = numShapes
        invalidate()
    }
}
