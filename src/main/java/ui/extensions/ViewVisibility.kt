package ui.extensions

import android.graphics.Rect
import android.view.View

/**
 * True when [view] is shown and at least part of it lies inside the visible bounds of the
 * scrolling [container] (a RecyclerView or NestedScrollView that holds it).
 */
fun isViewVisible(container: View, view: View): Boolean {
    if (!view.isShown) return false
    val containerBounds = Rect()
    container.getHitRect(containerBounds)
    return view.getLocalVisibleRect(containerBounds)
}
