package ui.status

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import checkout.replacement.JalveRaInfo

// Falls back to black when the string is empty or not a valid color.
fun String.parseColor() = if (isEmpty()) {
    Color.BLACK
} else {
    try {
        Color.parseColor(this)
    } catch (t: Throwable) {
        t.message
        Color.BLACK
    }
}

/**
 * Shows the view and applies the text, font color and background fill. The background must already
 * be a GradientDrawable, or the cast throws.
 */
fun TextView.bindStatus(status: JalveRaInfo.Meta.Status) {
    visibility = View.VISIBLE
    text = status.text
    setTextColor(status.fontColor.parseColor())
    (background as GradientDrawable).setColor(status.bgColor.parseColor())
}
