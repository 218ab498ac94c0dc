package screenshot

import android.graphics.Rect
import android.view.View

/**
 * Extracts view rectangle
 *
 */
internal object ViewRectMapper : MenuModifier {

    override fun map(view: View): Rect {
        return toScreenRect(view)
    }

    /**
     * Convert view rectangle to screen relative rectangle
     */
    private fun toScreenRect(view: View): Rect {
        // The base rect is usually empty. Screen location is added, and width and height then set
        // right and bottom.
        val rect = getVisibleRect(view)

        val coordinate = IntArray(2)
        view.getLocationOnScreen(coordinate)
        // Example: view at screen (10, 40), size 100x20, empty base gives (10, 40, 110, 60).
        rect.top += coordinate[1]
        rect.bottom = rect.top + view.height

        rect.left += coordinate[0]
        rect.right = rect.left + view.width

        return rect
    }

    /**
     * Returns the rect filled by getGlobalVisibleRect when the view is shown but has no
     * global visible area, or an empty rect otherwise.
     */
    private fun getVisibleRect(view: View): Rect {
        // A view counts as gone when it is not VISIBLE or its root has no parent.
        val isGone = view.visibility != View.VISIBLE || view.rootView.parent == null
        val rect = if (!isGone) view else null

        return rect?.let {
            val globalVisibleRect = Rect()
            // The filled rect is kept only when getGlobalVisibleRect returns false; otherwise an
            // empty Rect is used.
            it.getGlobalVisibleRect(globalVisibleRect)
                .let { isGlobalVisible -> if (!isGlobalVisible) globalVisibleRect else null }
        } ?: Rect()
    }
}
