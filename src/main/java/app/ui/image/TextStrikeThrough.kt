package app.ui.image

import android.graphics.Paint
import android.widget.TextView

/** Whether the text is drawn struck through (an old price next to the new one, say). */
var TextView.strikeThrough: Boolean
    get() = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0
    set(value) {
        paintFlags = if (value) {
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
