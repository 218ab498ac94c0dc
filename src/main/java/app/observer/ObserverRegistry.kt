/*
 * Keeps OrderItemsMarker observers in a LinkedHashSet, so registration order is kept and adding
 * the same observer twice stores it once.
 */
package app.observer

import java.util.LinkedHashSet
import java.util.concurrent.ScheduledExecutorService

class ObserverRegistry(notificationExecutor: ScheduledExecutorService) {
    private val observers: MutableSet<OrderItemsMarker> = LinkedHashSet()

    fun addObserver(observer: OrderItemsMarker) {
        observers.add(observer)
    }

    fun removeObserver(observer: OrderItemsMarker) {
        observers.remove(observer)
    }

    private companion object
}
