package extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * How far the top of [child], a descendant of this layout, lies above this layout's bottom edge,
 * in pixels. For example, a child whose top is at y = 820 in a 1000 px tall layout gives 180.
 */
fun ViewGroup.distanceFromBottom(child: View): Int {
    val bounds = Rect()
    child.getDrawingRect(bounds)
    offsetDescendantRectToMyCoords(child, bounds)
    return height - bounds.top
}
