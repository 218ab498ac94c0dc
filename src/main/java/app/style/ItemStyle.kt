package app.style

import androidx.annotation.ColorInt

/**
 * Look of one list item, applied when its view holder is created. A null field leaves the
 * inflated layout's own value in place.
 */
data class ItemStyle(
    @ColorInt val backgroundColor: Int? = null,
    val widthPx: Int? = null
)
