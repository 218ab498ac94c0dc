package screenshot

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.attachment3.AppConfig
import app.executor.ThreadUtils
import java.util.concurrent.Future
import rootviews.RootViewFinder
import util.ScreenMetrics

internal class ViewHierarchyExtractor(
    private val viewsFilter: MapCameraMode,
    private val mapper: MenuModifier
) : FeeDisplayStyle {

    /**
     * Collection runs on an IO thread. The caller blocks only when reading the Future.
     */
    override fun extractAsync(activity: Activity): Future<List<Rect>> {
        return ThreadUtils.submitIOTask { collectRects(activity) }
    }

    private fun collectRects(activity: Activity): List<Rect> {
        val roots = RootViewFinder.findRoots(activity, AppConfig.rootsOption())
        val rects = mutableListOf<Rect>()

        for (root in roots) {
            collectViewRects(root.view, rects)
        }

        // The shift is applied after all roots are walked, so every rect is adjusted exactly once.
        for (rect in rects) {
            offsetRect(activity, rect)
        }

        return rects
    }

    private fun offsetRect(activity: Activity, rect: Rect) {
        // The offset is subtracted from both sides, keeping the width. Example: offset 24 turns
        // left 100, right 200 into 76, 176.
        val offset = ScreenMetrics.getHorizontalOffset(activity)
        rect.left -= offset
        rect.right -= offset
    }

    /**
     * Starting from a view that is in a container, find the other views in the hierarchy
     * that match the views filter and convert them to view rects added to the rect collection.
     *
     * @param view View or view group to be processed.
     * @param rects  A collection of rectangles to add the view rectangles to.
     */
    private fun collectViewRects(view: View, rects: MutableList<Rect>) {
        // A matching view adds its rect and its children are skipped. Only non-matching groups are
        // descended.
        if (viewsFilter.matches(view)) {
            rects.add(mapper.map(view))
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectViewRects(view.getChildAt(i), rects)
        }
    }
}
