/*
 * Presenter contract: attach and detach for the home joker segment, plus the parent callbacks
 * inherited from ParentListener.
 */
package app.joker.banner

import app.home2.HomeJokerSegmentModule
import app.observer2.ParentListener

interface JokerSegmentView : ParentListener {
    fun attachSegment(segmentModule: HomeJokerSegmentModule)
    fun detachSegment(segmentModule: HomeJokerSegmentModule)
}
