/*
 * Converts dp to pixels through AppUtils, and dpToPxInt truncates the result. withStyledAttributes
 * passes the TypedArray to the handler and recycles it in a finally block, even when the handler
 * throws.
 */
package home.campaign

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import app.helpers.AppUtils

fun Int.dpToPxFloat(context: Context): Float =
    toFloat().dpToPx(context)

fun Int.dpToPxInt(context: Context): Int =
    toFloat().dpToPx(context).toInt()

fun Float.dpToPx(context: Context): Float =
    AppUtils.getInstance().dpToPxExact(context, this)


fun View.withStyledAttributes(
    attributeSet: AttributeSet?,
    attrs: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    handler: (TypedArray) -> Unit
) {
    val typedArray = context.theme.obtainStyledAttributes(
        attributeSet,
        attrs,
        defStyleAttr,
        defStyleRes
    )
    try {
        handler(typedArray)
    } finally {
        typedArray.recycle()
    }
}
