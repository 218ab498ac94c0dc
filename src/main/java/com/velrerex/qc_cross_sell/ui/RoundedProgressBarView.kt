/*
 * Draws a rounded-rectangle progress indicator with three layers: a filled background, a border in
 * the background color, and a progress stroke. The progress stroke runs clockwise along the
 * outline, starting a quarter of the way along it. Styled attributes are read once at
 * construction. onDraw recomputes the bounds from the current size, clears the reused paths and
 * redraws all three layers. setProgress accepts 0 to 100 and requests a redraw only when the value
 * changes.
 */
package com.velrerex.qc_cross_sell.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.velrerex.qc_cross_sell.R

class RoundedProgressBarView : View {

    /**
     * All draw steps share this one Paint, and each sets the style and color it needs;
     * drawProgress relies on drawBorder having left it as a stroke of borderWidth.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * Drawn as a fraction of maxProgress; setProgress keeps it between 0 and 100.
     */
    private var progress = 0f

    private var maxProgress = 100

    /**
     *  Styleable
     * */

    @ColorInt
    private var progressColor = ContextCompat.getColor(context, android.R.color.holo_orange_light)

    @ColorInt
    private var backgroundColor = ContextCompat.getColor(context, android.R.color.white)

    /**
     * A default in pixels; a borderWidth attribute replaces it through getDimension, which also
     * returns pixels.
     */
    private var borderWidth = 8f

    private var radius: Float = 0f

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // Attributes missing from the XML keep the field values passed as fallbacks, and the typed
        // array is recycled even if reading throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBarView, defStyleAttr, 0).apply {
            try {
                progressColor = getColor(R.styleable.RoundedProgressBarView_progressColor, progressColor)
                backgroundColor = getColor(R.styleable.RoundedProgressBarView_backgroundColor, backgroundColor)
                borderWidth = getDimension(R.styleable.RoundedProgressBarView_borderWidth, borderWidth)
                radius = getDimension(R.styleable.RoundedProgressBarView_radius, radius)
            } finally {
                recycle()
            }
        }
        // Set after the attributes are read, so the stroke matches a configured borderWidth.
        paint.strokeWidth = borderWidth
    }

    private val bounds = RectF()

    private val progressPath = Path()

    private val segmentPath = Path()

    private val tempPath = Path()

    private fun drawBackground(canvas: Canvas) {
        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(bounds, radius, radius, paint)
    }

    private fun drawBorder(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.color = backgroundColor
        paint.strokeWidth = borderWidth
        canvas.drawRoundRect(bounds, radius, radius, paint)
    }

    // The progress starts a quarter of the way along the outline and wraps past its end if needed
    private fun drawProgress(canvas: Canvas) {
        paint.color = progressColor

        progressPath.addRoundRect(bounds, radius, radius, Path.Direction.CW)

        val pathMeasure = createMeasure(progressPath)

        // For an outline of length 400 and progress 50, progressLength is 200.
        val progressLength = pathMeasure.length * (progress / maxProgress)

        // With length 400 the start is at 100, and progress 50 ends at 300, which is inside the
        // outline, so one segment from 100 to 300 is enough.
        if (pathMeasure.length * 0.25f + progressLength <= pathMeasure.length) {
            pathMeasure.getSegment(
                pathMeasure.length * 0.25f,
                pathMeasure.length * 0.25f + progressLength,
                segmentPath,
                true,
            )
        } else {
            // At progress 90 the length is 360 and the end would be 460, past 400, so the stroke
            // is split: 100 to 400 here, then 0 to 60 from the outline's start.
            pathMeasure.getSegment(
                pathMeasure.length * 0.25f,
                pathMeasure.length,
                segmentPath,
                true,
            )
            pathMeasure.getSegment(
                0f,
                progressLength - (pathMeasure.length - (pathMeasure.length * 0.25f)),
                tempPath,
                true,
            )
            // Appending the wrapped piece lets both parts draw in one drawPath call.
            segmentPath.addPath(tempPath)
        }
        canvas.drawPath(segmentPath, paint)
    }

    private fun createMeasure(path: Path): PathMeasure {
        return PathMeasure(path, false)
    }

    /**
     * addRoundRect, getSegment and addPath all append to their paths, so without this reset each
     * frame would stack old outlines and segments.
     */
    private fun resetPaths() {
        progressPath.reset()
        segmentPath.reset()
        tempPath.reset()
    }

    private fun updateBounds() {
        val halfStroke = borderWidth / 2
        // Inset by half the stroke so the border stays inside the view; with borderWidth 8 and
        // width 200, the rect spans 4 to 196.
        bounds.set(halfStroke, halfStroke, width - halfStroke, height - halfStroke)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Recomputed on every draw, so size changes need no separate handling.
        updateBounds()

        drawBackground(canvas)
        drawBorder(canvas)

        resetPaths()

        drawProgress(canvas)
    }

    fun setProgress(newProgress: Int) {
        // An unchanged value skips the redraw, and because this check comes before the range
        // check, an unchanged value never throws.
        if (progress == newProgress.toFloat()) return
        if (newProgress < 0 || newProgress > 100) throw IllegalStateException("Progress should be between 0 to 100")
        progress = newProgress.toFloat()
        invalidate()
    }
}
