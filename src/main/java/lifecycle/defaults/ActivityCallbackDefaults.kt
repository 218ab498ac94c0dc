/*
 * Supplies no-op bodies for four activity callbacks, each taking the ActivityObserver as an
 * explicit self parameter; @JvmStatic exposes them as static methods to Java callers.
 */
package lifecycle.defaults

import android.app.Activity
import android.os.Bundle

internal object ActivityCallbackDefaults {
    @JvmStatic
    fun onActivityStarted(self: ActivityObserver, activity: Activity) = Unit
    @JvmStatic
    fun onActivitySaveInstanceState(self: ActivityObserver, activity: Activity, outState: Bundle) = Unit
    @JvmStatic
    fun onActivityResumed(self: ActivityObserver, activity: Activity) = Unit
    @JvmStatic
    fun onActivityPaused(self: ActivityObserver, activity: Activity) = Unit
}
