/*
 * Turns activity and memory callbacks into foreground and background events posted to
 * FwfHelper.tracker. pendingForeground starts true, so the first resumed activity posts a
 * ForegroundEvent. Each background dispatch sets it back to true, so the next resume posts again,
 * while resumes in between post nothing. It also keeps ComponentRegistryHolder.registry informed
 * of activities being created, destroyed and resumed.
 */
package app.lifecycle2

import android.app.Activity
import android.content.ComponentCallbacks2
import android.os.Bundle
import app.context.AppContextProvider
import app.gesture2.ActivityCounter
import app.ratingdialog.ComponentRegistryHolder
import lifecycle.defaults.ActivityObserver
import lifecycle.defaults.ComponentObserver
import service.RunningServices
import session2.ForegroundEvent
import session2.StitchedSessionState

object AppForegroundTracker : ActivityObserver, ComponentObserver {
  private var pendingForeground = true

  private val activityCounter get() = ActivityCounter.instance

  private val registry get() = ComponentRegistryHolder.registry

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    registry.registerActivity(activity)
  }

  override fun onActivityDestroyed(activity: Activity) {
    registry.unregisterActivity(activity::class.simpleName)
  }

  override fun onActivityResumed(activity: Activity) {
    if (pendingForeground) dispatchForeground()
    registry.activityResumed(activity::class.simpleName)
  }

  override fun onActivityStopped(activity: Activity) {
    val isTrackingService =
      AppContextProvider.getContext()?.let {
        RunningServices.isForegroundServiceRunning(it)
      } ?: false

    // Backgrounding on stop needs both zero counted activities and a running foreground service; a
    // null context counts as no service. Otherwise backgrounding is left to onTrimMemory with
    // TRIM_MEMORY_UI_HIDDEN.
    if (activityCounter.count == 0 && isTrackingService) {
      dispatchBackground()
    }
  }

  override fun onTrimMemory(level: Int) {
    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
      dispatchBackground()
    }
  }

  private fun dispatchForeground() {
    FwfHelper.tracker.post(ForegroundEvent())
    pendingForeground = false
  }

  private fun dispatchBackground() {
    FwfHelper.tracker.post(StitchedSessionState())
    pendingForeground = true
  }
}
