/*
 * Hands out a Koin scope, imported here under the alias OrderTracker.
 */
package order.tracking

import org.koin.core.scope.Scope as OrderTracker

interface OrderTrackingProvider {
    fun getTracking(): OrderTracker
}
