/*
 * Draws a horizontal row of step icons joined by line segments. The number of steps is the size of
 * the not-reached drawable list, and progress is currentStateNumber. onSizeChanged and
 * setStateNotReachedDrawables compute stateSpacing from the width. onDraw then paints the
 * background segments, the not-reached icons, the reached icons and the foreground segments, with
 * state index i centred at x = halfStateSize + stateSpacing * i on the cell's vertical middle. In
 * right-to-left locales the drawable lists are reversed and reached states are counted from the
 * right end. Colours and line thickness may come from XML, while drawables and the current state
 * are set from code.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus.customotpsteps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import android.text.TextUtils

import com.velrerex.postorder.R

import home.campaign.dpToPx
import java.util.Locale

import kotlin.math.min

/**
 * A custom view that displays multiple step progressBar,
 * settings are set using attributes defined through XML
 * or set dynamically
 */
class OrderStateProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var stateSize = 36f.dpToPx(context)
    /**
     * Half the cell: the x of the first state's centre and the upper bound for the line thickness.
     */
    private var halfStateSize = stateSize/2
    private var lineThickness = 6f.dpToPx(context)

    /**
     * Stays 0 until a width is known, so every state shares one x until then.
     */
    private var stateSpacing = 0f
    private var cellPadding = 4f.dpToPx(context)

    /**
     * Direction is taken once from the default locale, not from the view's own layoutDirection.
     */
    private var isRtl =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /**
     * Number of reached states: with 4 states, a value of 2 marks indices 0 and 1 as reached in
     * left-to-right layouts.
     */
    var currentStateNumber = 1
        private set

    private var stateBackgroundColor = ContextCompat.getColor(context, R.color.NeutralSurfaceTertiary)
    private var stateForegroundColor = ContextCompat.getColor(context, R.color.brandMokaSecondary)

    /**
     * Lazy, so the paint is built on first draw, after readAttributes in init may have replaced
     * the colour and thickness.
     */
    private val backgroundPaintLazy = lazy {
        newPaint(lineThickness, stateBackgroundColor)
    }

    private val foregroundPaintLazy = lazy {
        newPaint(lineThickness, stateForegroundColor)
    }

    private var reachedDrawables = listOf<Drawable>()

    private var notReachedDrawables = listOf<Drawable>()

    init {
        attrs?.let { readAttributes(it, defStyle) }
    }

    private fun newPaint(strokeWidth: Float, paintColor: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        setStyle(Paint.Style.FILL)
        color = paintColor
        this.strokeWidth = strokeWidth
    }

    private fun readAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        // The current field values serve as defaults for any attribute the XML leaves out.
        val a = context.obtainStyledAttributes(attrs, R.styleable.StateProgressBar, defStyleAttr, 0)
        try {
            stateBackgroundColor = a.getColor(R.styleable.StateProgressBar_spb_stateBackgroundColor, stateBackgroundColor)
            stateForegroundColor = a.getColor(R.styleable.StateProgressBar_spb_stateForegroundColor, stateForegroundColor)
            lineThickness = a.getDimension(R.styleable.StateProgressBar_spb_stateLineThickness, lineThickness)
            // With a 36dp state size, an XML thickness of 30dp is cut to 18dp.
            clampLineThickness(lineThickness)
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            a.recycle()
        }
    }

    private fun drawBackgroundLine(canvas: Canvas) {

        // Covers the segments after the current state: with 4 states and current 2, left-to-right
        // draws segments 1–2 and 2–3 (start 1, end 3), and right-to-left draws 0–1 and 1–2 (start
        // 0, end 2).
        val startNumber = if (isRtl) 0 else currentStateNumber - 1
        val rtlEndNumber = maxStateNumber - currentStateNumber
        val endNumber = if (isRtl) rtlEndNumber else maxStateNumber - 1
        drawLines(canvas, getBackgroundPaint(), startNumber, endNumber)
    }

    private fun drawDrawableAt(canvas: Canvas, drawable: Drawable, index: Int) {
        // x centre of the state at this index.
        val prevIndex = (halfStateSize + (stateSpacing * index))
        val cellCenterY = getCellHeight() / 2
        val halvedWidth = drawable.intrinsicWidth / 2
        val halvedHeight = drawable.intrinsicHeight / 2
        val left = prevIndex - halvedWidth
        val right = prevIndex + halvedWidth
        val top = cellCenterY - halvedHeight
        val bottom = cellCenterY + halvedHeight

        // The drawable keeps its intrinsic size, centred on the state's point.
        drawable.setBounds(left.toInt(), top, right.toInt(), bottom)
        drawable.draw(canvas)
    }

    private fun drawForegroundLine(canvas: Canvas) {
        // With 4 states and current 2, left-to-right calls drawLines(0, 1) for segment 0–1, and
        // right-to-left calls drawLines(2, 3) for segment 2–3.
        val startNumber = if (isRtl) maxStateNumber - currentStateNumber else 0
        val endNumber = if (isRtl) maxStateNumber else currentStateNumber
        drawLines(canvas, getForegroundPaint(), startNumber, endNumber - 1)
    }

    private fun drawLines(canvas: Canvas, p: Paint, startCount: Int, endCount: Int) {
        // Each end stops 95% of halfStateSize from a centre: with halfStateSize 50 and spacing
        // 200, segment 0 runs from 97.5 to 202.5.
        val reducedStart = 0.95f // Padding factor -- to make sure the line starts near the drawable, but does not touch it
        // Segment i joins centres i and i+1, and nothing is drawn when startCount is at least
        // endCount.
        for (i in startCount until endCount) {
            val prevStartX = (halfStateSize + (stateSpacing * i)) + (halfStateSize * reducedStart)
            val startY = (getCellHeight() / 2).toFloat()
            val prevStopX = (halfStateSize + (stateSpacing * (i + 1))) - (halfStateSize * reducedStart)
            val stopY = (getCellHeight() / 2).toFloat()
            canvas.drawLine(prevStartX.toFloat(), startY, prevStopX.toFloat(), stopY, p)
        }
    }

    private fun drawReachedDrawables(canvas: Canvas) {
        // After reversal, index 0 is the rightmost step's drawable placed at the left, matching
        // isStateReached's right-to-left rule.
        val drawables = if (isRtl) reachedDrawables.reversed() else reachedDrawables
        drawables.forEachIndexed { index, drawable ->
            if (isStateReached(index)) drawDrawableAt(canvas, drawable, index)
        }
    }

    private fun drawNotReachedDrawables(canvas: Canvas) {
        val drawables = if (isRtl) notReachedDrawables.reversed() else notReachedDrawables
        drawables.forEachIndexed { index, drawable ->
            if (!isStateReached(index)) drawDrawableAt(canvas, drawable, index)
        }
    }

    /**
     * Icons are painted over the background segments, and the foreground segments go last, on top.
     */
    private fun drawStates(canvas: Canvas) {
        drawBackgroundLine(canvas)
        drawNotReachedDrawables(canvas)
        drawReachedDrawables(canvas)
        drawForegroundLine(canvas)
    }

    private fun isStateReached(index: Int): Boolean {
        // With 4 states and current 2: left-to-right reaches indices 0 and 1, right-to-left
        // reaches indices 2 and 3.
        return if (isRtl) index >= (maxStateNumber - currentStateNumber) else index < currentStateNumber
    }

    /**
     * Accepts 0 through the step count, where 0 means nothing is reached. Out-of-range input
     * leaves the state unchanged and returns false.
     */
    fun setCurrentStateNumber(newStateNumber: Int): Boolean =
        if (newStateNumber < 0 || newStateNumber > maxStateNumber) {
            "currentStateNumber must be between 0 and $maxStateNumber"
            false
        } else {
            currentStateNumber = newStateNumber
            invalidate()
            true
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawStates(canvas)
    }

    /**
     * Measures current view with the width given by the parent
     * and a height of one cell (state size plus padding)
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size computed by super is overwritten: the width is the spec size whatever the mode,
        // and the height is one cell.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredSize = getCellHeight()
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), measuredSize)
    }

    /**
     * Invoked when dimensions of current view is changed, and performs
     * state alignment in order to make sure all states have equal space
     * between while being fitted into parent
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With fewer than two states the divisor would be zero or negative, so spacing is left as
        // it was.
        if (maxStateNumber < 2) {
            return
        }
        // Width 1000 and halfStateSize 50 with 5 states give (1000 - 100) / 4 = 225, placing
        // centres at 50 and ending at 950.
        stateSpacing = (this.width - (halfStateSize * 2)) / (maxStateNumber - 1)
    }

    /**
     * This recolours the track line, not the view's own background.
     */
    override fun setBackgroundColor(color: Int) {
        stateBackgroundColor = color
        getBackgroundPaint().color = stateBackgroundColor
        invalidate()
    }

    fun setStateNotReachedDrawables(notReachedDrawables: List<Drawable>) {
        // List equality compares elements, so passing an equal list does nothing.
        if (this.notReachedDrawables == notReachedDrawables) return
        this.notReachedDrawables = notReachedDrawables
        // The step count may have changed, so spacing is recomputed from the current width, and
        // onSizeChanged recomputes it again after layout.
        if (maxStateNumber >= 2) {
            stateSpacing = (this.width - (halfStateSize * 2)) / (maxStateNumber - 1)
        }
        invalidate()
    }

    /**
     * No redraw is requested here, so the new icons appear on the next draw.
     */
    fun setStateReachedDrawables(reachedDrawables: List<Drawable>) {
        if (this.reachedDrawables == reachedDrawables) return
        this.reachedDrawables = reachedDrawables
    }

    private fun getBackgroundPaint() = backgroundPaintLazy.value

    private fun getCellHeight() = (halfStateSize * 2).toInt() + cellPadding.toInt()

    private fun getForegroundPaint() = foregroundPaintLazy.value

    /**
     * The step count comes only from the not-reached list.
     */
    private val maxStateNumber: Int
        get() = notReachedDrawables.size

    private fun clampLineThickness(thickness: Float) {
        lineThickness = min(thickness, halfStateSize)
    }
}
