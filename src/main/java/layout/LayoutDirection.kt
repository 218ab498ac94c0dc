package layout

import android.view.View

/** True when the view is laid out right to left. */
fun View.isLayoutRtl(): Boolean = layoutDirection == View.LAYOUT_DIRECTION_RTL
