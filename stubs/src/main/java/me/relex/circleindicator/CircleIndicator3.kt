// Stands in for me.relex:circleindicator (CircleIndicator3), which no registry serves here.
package me.relex.circleindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** One dot per page of a ViewPager2; the selected page's dot is drawn dark. */
class CircleIndicator3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Dot size, gap and the two gray colors are fixed here and attrs is never read for styling,
     * unlike the library's CircleIndicator3, whose dots are child views styled from its
     * attributes.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = 6 * resources.displayMetrics.density
    private val gap = 6 * resources.displayMetrics.density
    private var pager: ViewPager2? = null

    var count: Int = 0
        private set
    var selected: Int = 0
        private set

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    fun setViewPager(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(callback)
        pager = viewPager
        count = viewPager.adapter?.itemCount ?: 0
        selected = viewPager.currentItem
        viewPager.registerOnPageChangeCallback(callback)
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count > 0) count * dot + (count - 1) * gap else 0f
        setMeasuredDimension(
            resolveSize(width.toInt(), widthMeasureSpec),
            resolveSize(dot.toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        val total = if (count > 0) count * dot + (count - 1) * gap else 0f
        var x = (width - total) / 2 + dot / 2
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, dot / 2, paint)
            x += dot + gap
        }
    }
}
