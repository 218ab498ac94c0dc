package analytics.events2

import android.app.Activity

/**
 * Interface to handle activity visibility changes.
 */
interface ActivityVisibilityListener {
    /**
     * Called when the given activity is entered in the foreground.
     */
    fun onActivityEntered(activity: Activity)

    /**
     * Called when the given activity is exited from the foreground.
     */
    fun onActivityExited(activity: Activity)
}
