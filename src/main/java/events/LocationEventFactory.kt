/*
 * Builds the two location events of the chat screen; neither adds fields beyond the global entity,
 * order, channel and user ids that chatEvent puts on every event.
 */
package events

import analytics.ChatEvent
import app.analytics11.EventMetadata

/** Builds the location sharing events of the chat screen. */
interface LocationEventFactory {
    fun locationClickedEvent(eventMetadata: EventMetadata): ChatEvent
    fun locationPickerLaunchedEvent(eventMetadata: EventMetadata): ChatEvent
}

class LocationEventFactoryImpl : LocationEventFactory {
    override fun locationClickedEvent(eventMetadata: EventMetadata) = chatEvent("location_clicked", eventMetadata)
    override fun locationPickerLaunchedEvent(eventMetadata: EventMetadata) = chatEvent("location_picker_launched", eventMetadata)
}
