package lifecycle.defaults

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callbacks where an observer overrides only what it needs; the others do
 * nothing (see [ActivityCallbackDefaults]).
 */
interface ActivityObserver : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) =
        ActivityCallbackDefaults.onActivityStarted(this, activity)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        ActivityCallbackDefaults.onActivitySaveInstanceState(this, activity, outState)

    override fun onActivityResumed(activity: Activity) =
        ActivityCallbackDefaults.onActivityResumed(this, activity)

    override fun onActivityPaused(activity: Activity) =
        ActivityCallbackDefaults.onActivityPaused(this, activity)

    override fun onActivityStopped(activity: Activity) = Unit
}
