/*
 * Pixel geometry for a row of indicator dots: dot centres, radius and dp conversion.
 */
package app.indicator

import android.content.res.Resources
import com.zhpan.indicator.option.IndicatorOptions

object IndicatorDimens {
    fun getDotPosition(
        indicatorOptions: IndicatorOptions,
        maxDiameter: Float,
        index: Int,
    ): Float {
        val radius = maxDiameter / 2
        val itemSpacing = indicatorOptions.gap() + indicatorOptions.itemWidth()
        // Centres start one radius in and sit one gap plus one width apart, so diameter 8, gap 4,
        // width 6 and index 2 gives 4 + 10 × 2 = 24.
        return radius + (itemSpacing * index)
    }

    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun getRadius(maxDiameter: Float): Float = maxDiameter / 2
}
