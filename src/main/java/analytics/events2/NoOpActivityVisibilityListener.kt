/*
 * Implements both visibility callbacks with empty bodies, so activity enter and exit are ignored.
 */
package analytics.events2

import android.app.Activity

class NoOpActivityVisibilityListener : ActivityVisibilityListener {
    override fun onActivityEntered(activity: Activity) {}

    override fun onActivityExited(activity: Activity) {}
}
