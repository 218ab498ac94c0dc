/*
 * Turns a theme lookup result into a background Drawable. A failure draws the fallback theme's
 * background resource, while a success builds a GradientDrawable from the dynamic theme's color
 * strings; ZendaTecThemeProvider also uses parseColorOrNull and toGradientDrawable to validate
 * themes.
 */
package network.di

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velrerex.zendatec.view.ZendaTecWidgetUiModel
import result.ApiResult

fun ApiResult<ZendaTecWidgetUiModel.Theme, ZendaTecDynamicTheme>.toDrawable(context: Context): Drawable? {
   return when (this) {
       is ApiResult.Failure -> context.getDrawable(this.value.background)
       is ApiResult.Success -> this.data.background.toGradientDrawable()
   }
}

/**
 * A null receiver, or a string that Color.parseColor rejects, yields null instead of throwing.
 */
fun String?.parseColorOrNull(): Int? {
    return runCatching { this?.let { Color.parseColor(it) } }.getOrNull()
}

fun ZendaTecDynamicTheme.Background.toGradientDrawable(): Drawable? {
    // Unparsable entries are dropped, so ["#FF0000", "bad"] leaves one color and takes the
    // solid-fill branch below.
    val validColors = colors.mapNotNull { it.parseColorOrNull() }

    if (validColors.size == 1) {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(validColors.first())
        }
    }

    // Reached only with zero valid colors, and ZendaTecThemeProvider then rejects the theme.
    if (validColors.size < 2) {
        return null
    }

    return GradientDrawable().apply {
        when (this@toGradientDrawable.gradientType) {
            ZendaTecDynamicTheme.Background.GradientType.LINEAR_GRADIENT -> {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                // Matching is exact and case-sensitive, so "tl_br" or any unknown value falls back
                // to TOP_BOTTOM.
                orientation = when (this@toGradientDrawable.orientation) {
                    "BL_TR" -> GradientDrawable.Orientation.BL_TR
                    "BOTTOM_TOP" -> GradientDrawable.Orientation.BOTTOM_TOP
                    "BR_TL" -> GradientDrawable.Orientation.BR_TL
                    "LEFT_RIGHT" -> GradientDrawable.Orientation.LEFT_RIGHT
                    "RIGHT_LEFT" -> GradientDrawable.Orientation.RIGHT_LEFT
                    "TL_BR" -> GradientDrawable.Orientation.TL_BR
                    "TOP_BOTTOM" -> GradientDrawable.Orientation.TOP_BOTTOM
                    "TR_BL" -> GradientDrawable.Orientation.TR_BL
                    else -> GradientDrawable.Orientation.TOP_BOTTOM
                }
            }
        }

        colors = validColors.toIntArray()
    }
}
