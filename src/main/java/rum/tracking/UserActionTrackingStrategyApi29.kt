package rum.tracking

import android.app.Activity
import android.os.Bundle
import b8.j_2
import e8.d_2

/**
 * An implementation of [j_2] that attaches the gestures tracker to each activity's window
 * before the activity is created.
 * @param gesturesTracker the tracker attached to the activity windows.
 */
class UserActionTrackingStrategyApi29(
    private val gesturesTracker: x7.d_2
) : d_2(), j_2 {

    // region UserActionTrackingStrategyApi29

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Attaching before super and before onCreate lets the tracker see the window from its very
        // start.
        gesturesTracker.b(activity.window, activity)
        super.onActivityPreCreated(activity, savedInstanceState)
    }

    override fun c(): x7.d_2 {
        return gesturesTracker
    }

    // endregion

    // region Any

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check keeps subclasses from ever comparing equal to this class.
        if (javaClass != other?.javaClass) return false

        other as UserActionTrackingStrategyApi29

        // Equality and hash depend only on the tracker, so two strategies sharing one tracker are
        // equal.
        if (gesturesTracker != other.gesturesTracker) return false

        return true
    }

    override fun hashCode(): Int {
        return gesturesTracker.hashCode()
    }

    override fun toString(): String {
        return "UserActionTrackingStrategyApi29($gesturesTracker)"
    }

    // endregion
}
