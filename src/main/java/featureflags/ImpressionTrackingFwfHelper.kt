package featureflags

import app.flags.RemoteFlags
import javax.inject.Inject

/** Reads whether impressions of list items are tracked. */
class ImpressionTrackingFwfHelper @Inject constructor(private val remoteFlags: RemoteFlags) {
    fun isEnabled(): Boolean =
        remoteFlags.flagGroupEighteen.isEnabled(ImpressionTrackingFlags.IMPRESSION_TRACKING)
}
