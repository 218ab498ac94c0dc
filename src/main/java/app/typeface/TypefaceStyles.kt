package app.typeface

import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi

/** The [Typeface] style constant for the given bold and italic flags. */
internal fun androidTypefaceStyle(isBold: Boolean, isItalic: Boolean): Int =
    when {
        isBold && isItalic -> Typeface.BOLD_ITALIC
        isBold -> Typeface.BOLD
        isItalic -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }

/** Typeface calls that need API 28: an exact weight and italic flag on top of a family. */
@RequiresApi(Build.VERSION_CODES.P)
internal object TypefaceApi28 {
    fun create(typeface: Typeface?, weight: Int, italic: Boolean): Typeface =
        Typeface.create(typeface, weight, italic)
}
