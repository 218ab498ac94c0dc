package viewextensions

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

object LayoutDirectionUtils {

    @JvmStatic
    fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * A rounded rectangle for a popup window, drawn in the layout direction of [view]: fill and
     * stroke colours and the corner radius and stroke width are resource ids.
     */
    @JvmStatic
    fun createPopupBackground(
        view: View,
        @DimenRes cornerRadius: Int,
        @ColorRes backgroundColor: Int,
        @DimenRes strokeWidth: Int,
        @ColorRes strokeColor: Int,
    ): Drawable {
        val context = view.context
        val resources = context.resources
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = resources.getDimension(cornerRadius)
            setColor(ContextCompat.getColor(context, backgroundColor))
            setStroke(resources.getDimensionPixelSize(strokeWidth), ContextCompat.getColor(context, strokeColor))
            layoutDirection = view.layoutDirection
        }
    }
}
