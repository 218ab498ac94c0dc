/*
 * Contract to notify a home segment refresh, offsets defaulting to zero.
 */
package app.observer2

import app.home2.HomeSegmentTag

interface BaseRefreshObserver {
    fun notifyObserversBaseRefresh(segmentTag: HomeSegmentTag, offsetX: Double = 0.0, offsetY: Double = 0.0)
}
