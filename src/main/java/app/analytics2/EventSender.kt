/*
 * Hands each state event to StateEventBus.track, the bus EventSubscriptions observes.
 */
package app.analytics2

object EventSender {
    @JvmStatic
    fun send(event: StateKey) {
        StateEventBus.track(event)
    }
}
