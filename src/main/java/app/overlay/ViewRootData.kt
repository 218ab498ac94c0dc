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
) {
	/** Whether this root is a dialog's window (an application window over the activity's own). */
	fun isDialogType(): Boolean = layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION
}
