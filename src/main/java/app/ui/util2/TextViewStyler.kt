package app.ui.util2

import android.widget.TextView

fun TextView.isEllipsized(): Boolean {
    // The lineCount check keeps the index from going to -1. Only the last line is checked.
    return lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
}

fun TextView.setTextColorRes(colorRes: Int) {
    // Takes a color resource id, not a color value.
    setTextColor(context.contextColor(colorRes))
}

/** Shows [value], or hides the view when it is null or empty. */
fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
}
