/*
 * LinearSmoothScroller that reports the given snap preference on both axes and always moves the
 * target's start edge onto the container's start edge.
 */
package app.ui.util2

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(private val snapPreference: Int, context: Context?) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return snapPreference
    }

    /**
     * Example: viewStart 300 and boxStart 0 give −300. The snapPreference argument is not used
     * here.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        return boxStart - viewStart
    }

    override fun getHorizontalSnapPreference(): Int {
        return snapPreference
    }
}
