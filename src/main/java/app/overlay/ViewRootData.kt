package app.overlay

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

/**
 * winFrame is a mutable Rect, so equals and hashCode change if it is modified later.
 */
data class ViewRootData(
	val view: View,
	val winFrame: Rect,
	val layoutParams: WindowManager.LayoutParams,
)
