package ui.occlusion

import android.graphics.Rect
import android.view.View
import app.overlay.Alignment
import app.overlay.ViewAnimationState
import j1.s_2
import j1.t_2
import v0.g_2
import v0.i_2
import v0.m_2

fun isFullyVisible(
    layoutCoordinates: s_2,
    view: View?
) : Boolean {
    if (!layoutCoordinates.d()) return false
    val viewBounds = Rect()
    // A null view, or a view with no visible area, counts as not fully visible.
    if (view == null || !view.getGlobalVisibleRect(viewBounds)) return false
    // The composable's bounds must lie entirely inside the view's visible area
    val rect = t_2.c(layoutCoordinates)
    return rect.c() >= viewBounds.top &&
           rect.b() >= viewBounds.left &&
           rect.d() <= viewBounds.right &&
           rect.e() <= viewBounds.bottom
}
fun isGestureOccluded(
    occludedComposables: List<ViewAnimationState>,
    gestureData: Alignment
): Boolean {
    // Filtering runs first, so a composable that is partly off screen never occludes a gesture.
    val firstOccludingComposable = occludedComposables.filter {
        isFullyVisible(
            it.interpolator,
            it.viewRef.get()
        )
    }.firstOrNull {
        val w = it.scale - it.endY
        val h = it.velocityY - it.boundsTop
        i_2.b(
            g_2.a(it.endY, it.startX),
            m_2.a(w, h)
        ).f(g_2.a(gestureData.positionX, gestureData.positionY))
    }
    // An empty list, or one with no match, gives false.
    return firstOccludingComposable != null
}
