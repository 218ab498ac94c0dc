package tracking

import app.eventtracking.ChatEventsTracker
import app.eventtracking.ImageEventsTracker
import app.eventtracking.LocationEventsTracker
import app.eventtracking.MessageEventsTracker

/** Groups the chat screen's trackers so a screen can take them as one dependency. */
class CompositeEventsTracker(
    val chatEventsTracker: ChatEventsTracker,
    val imageEventsTracker: ImageEventsTracker,
    val messageEventsTracker: MessageEventsTracker,
    val locationEventsTracker: LocationEventsTracker,
)
