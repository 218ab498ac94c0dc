package drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Loads drawables through the given context's theme, and builds plain rounded backgrounds.
 */
object DrawableLoader {

    fun getDrawable(context: Context, @DrawableRes drawableId: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableId)

    /** A filled rectangle in [colorId] with corners of [cornerRadiusDp] dp. */
    fun createBackground(context: Context, cornerRadiusDp: Int, @ColorRes colorId: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadiusDp.toFloat(),
                context.resources.displayMetrics
            )
            setColor(ContextCompat.getColor(context, colorId))
        }
}
