/*
 * Lets a home segment add itself to the home screen and hear parent events.
 */
package liveorder

import app.home2.HomeLiveOrderSegmentModule
import app.observer2.ParentListener

interface HomeLiveOrderSegment : ParentListener {
    fun addToHome(module: HomeLiveOrderSegmentModule)
}
