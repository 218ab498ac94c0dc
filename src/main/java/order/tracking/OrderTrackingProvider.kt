package order.tracking

import order.tracker.OrderTracker

/**
 * Single method handing callers an OrderTracker instance.
 */
interface OrderTrackingProvider {
    fun getTracking(): OrderTracker
}
