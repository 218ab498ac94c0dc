/*
 * Extends KoinHolder so implementers also expose an OrderTracker as scope.
 */
package di.koin

import order.OrderTracker

interface KoinScopeHolder : KoinHolder {
    val scope: OrderTracker
}
