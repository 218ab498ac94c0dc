package app.text.style

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Runs [action] once the view is laid out: now if it already is, else after its next layout. */
inline fun View.doOnLayout(crossinline action: (view: View) -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        action(this)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                action(view)
            }
        })
    }
}

/** True when the last line of the laid-out text is cut off with an ellipsis. */
fun TextView.isEllipsized(): Boolean {
    val textLayout = layout ?: return false
    return lineCount > 0 && textLayout.getEllipsisCount(lineCount - 1) > 0
}

/** Takes a color resource id, not a color value. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Shows [value] (null as empty text), leaving the view alone when it already shows the same text,
 * so a rebind doesn't ask for another layout pass.
 */
fun TextView.setTextSafely(value: CharSequence?) {
    val newText = value ?: ""
    if (text?.toString() != newText.toString()) {
        text = newText
    }
}
