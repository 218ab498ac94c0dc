/*
 * Contract for placing a display-ads segment; implementations also act as a ParentListener.
 */
package app.wiring

import app.observer2.ParentListener
import app.home2.DisplayAdsParams

interface HomeDisplayAdsSegment : ParentListener {

    fun show(homeDisplayAdsSegmentModule: DisplayAdsParams)
}
