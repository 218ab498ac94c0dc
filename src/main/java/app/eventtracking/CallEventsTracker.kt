/*
 * Declares suspending analytics hooks for traditional call button clicks and in-app call button
 * shows and clicks, each given event and call metadata.
 */
package app.eventtracking

import app.analytics11.CallMetadata
import app.analytics11.EventMetadata

interface CallEventsTracker {
    suspend fun trackTraditionalCallButtonClicked(eventMetadata: EventMetadata, callMetadata: CallMetadata)
    suspend fun trackInAppCallButtonShown(eventMetadata: EventMetadata, callMetadata: CallMetadata)
    suspend fun trackInAppCallButtonClicked(eventMetadata: EventMetadata, callMetadata: CallMetadata)
}
