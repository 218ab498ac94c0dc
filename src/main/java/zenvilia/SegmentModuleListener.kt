/*
 * Lets a parent hand a segment's swimlane parameters to a listener.
 */
package zenvilia

import app.observer2.ParentListener
import app.home2.MealsSwimlanesParams

interface SegmentModuleListener : ParentListener {
    fun addSegment(segmentModule: MealsSwimlanesParams)
}
