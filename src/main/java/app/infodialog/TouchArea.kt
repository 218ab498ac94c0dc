package app.infodialog

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import androidx.annotation.DimenRes

/**
 * Widens the area that takes touches for this view by the given dimension on every side, through a
 * TouchDelegate set on its parent once the parent has been laid out.
 */
fun View.expandTouchArea(@DimenRes extraRes: Int) {
    val parentView = parent as? View ?: return
    val extra = resources.getDimensionPixelSize(extraRes)
    parentView.post {
        val bounds = Rect()
        getHitRect(bounds)
        bounds.inset(-extra, -extra)
        parentView.touchDelegate = TouchDelegate(bounds, this)
    }
}
