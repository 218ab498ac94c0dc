package viewutils

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat

/**
 * Reads the view's styled attributes of [styleable] from [attrs] (and the theme), runs [block] on
 * them and recycles the array afterwards, also when [block] throws.
 */
inline fun View.processStyle(
    attrs: AttributeSet?,
    styleable: IntArray,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: TypedArray.() -> Unit,
) {
    val typedArray = context.theme.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
    try {
        typedArray.block()
    } finally {
        typedArray.recycle()
    }
}

/** True when the view lays out right to left (Arabic). */
val View.isRtl: Boolean
    get() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

/** Shows the view when [condition] holds, otherwise removes it from the layout. */
fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
