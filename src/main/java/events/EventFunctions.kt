package events

/**
 * Builds an event named [eventName] from name/value pairs and sends it through [hungerEvent].
 */
fun logEvent(hungerEvent: HungerEvent, eventName: String, vararg params: Pair<String, Any?>) {
    hungerEvent.track(eventName, *params)
}

fun trackEvent(hungerEvent: HungerEvent, eventName: String, vararg params: Pair<String, Any?>) {
    hungerEvent.track(eventName, *params)
}

fun track(hungerEvent: HungerEvent, eventName: String, vararg params: Pair<String, Any?>) {
    hungerEvent.track(eventName, *params)
}
