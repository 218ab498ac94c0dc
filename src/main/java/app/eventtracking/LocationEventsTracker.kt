package app.eventtracking

import app.analytics11.EventMetadata

/**
 * Tracks location-related events.
 */
interface LocationEventsTracker {

    /**
     * Tracks the event when a location is clicked.
     *
     * @param eventMetadata Metadata of the event.
     */
    suspend fun trackLocationClickedEvent(eventMetadata: EventMetadata)

    /**
     * Tracks the event when the location picker is launched.
     *
     * @param eventMetadata Metadata of the event.
     */
    suspend fun trackLocationPickerLaunchedEvent(eventMetadata: EventMetadata)

}
