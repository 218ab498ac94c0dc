/*
 * Mirrors the activity lifecycle into a tree of screen nodes. Each node is keyed by the activity's
 * hashCode. It is added on create and removed on destroy, and it is activated and deactivated on
 * resume and pause. Activities that are InternalActivity are skipped.
 */
package app.gesture2

import android.app.Activity
import android.os.Bundle
import core.InternalActivity
import lifecycle.defaults.ActivityObserver

class ActivityScreenTracker(private val screensRoot: ScreenContainer) :
    ActivityObserver {

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    if (isExcludedActivity(activity)) return
    val node = ScreenNodeFactory.createNode(activity)
    screensRoot.addChild(node)
    FragmentCallbacks.registerCallbacks(node)
  }

  override fun onActivityDestroyed(activity: Activity) {
    if (isExcludedActivity(activity)) return
    // Uses the same hashCode key as ScreenNodeFactory, so the lookup finds the node added in
    // onActivityCreated.
    val node = screensRoot.getChildById(activity.hashCode())
    if (node is FragmentHost) {
      FragmentCallbacks.unregisterCallbacks(node)
    }
    // Removal comes after the fragment callbacks are unregistered, because unregistering needs the
    // node and its children.
    screensRoot.removeChild(activity.hashCode())
  }

  override fun onActivityPaused(activity: Activity) {
    if (isExcludedActivity(activity)) return
    // Null-safe, so a pause for an untracked activity does nothing.
    screensRoot.getChildById(activity.hashCode())?.deactivate()
  }

  override fun onActivityResumed(activity: Activity) {
    if (isExcludedActivity(activity)) return
    screensRoot.getChildById(activity.hashCode())?.activate()
  }

  private fun isExcludedActivity(activity: Activity): Boolean {
    return activity is InternalActivity
  }
}
