package events

import brazeevent.BrazeEvent

/**
 * Sends custom events to Braze. Every shorthand goes through [track].
 */
interface BrazeEventInterface {

    fun track(event: BrazeEvent)

    fun trackEvent(event: BrazeEvent) {
        track(event)
    }

    fun logEvent(event: BrazeEvent) {
        track(event)
    }

    fun send(event: BrazeEvent) {
        track(event)
    }
}
