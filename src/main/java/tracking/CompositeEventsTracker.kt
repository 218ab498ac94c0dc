package tracking

import app.eventtracking.ChatEventsTracker
import app.eventtracking.ChatUiEventsTracker
import app.eventtracking.LocationEventsTracker
import app.eventtracking.MessageEventsTracker

/** Groups the chat screen's trackers so a screen can take them as one dependency. */
class CompositeEventsTracker(
    val chatEventsTracker: ChatEventsTracker,
    val chatUiEventsTracker: ChatUiEventsTracker,
    val messageEventsTracker: MessageEventsTracker,
    val locationEventsTracker: LocationEventsTracker,
)
