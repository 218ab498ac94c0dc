/*
 * Context helpers that resolve color and dimension resources.
 */
package ui.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

fun Context.getContextColor(@ColorRes resource: Int): Int {
    return ContextCompat.getColor(this, resource)
}

fun Context.getDimen(@DimenRes dimenRes: Int) = resources.getDimension(dimenRes)

/**
 * Unlike getDimen, returns whole pixels, rounded from the float dimension by
 * getDimensionPixelSize.
 */
fun Context.getDimenPixel(@DimenRes dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)
