/*
 * Keeps the constructor's Context and uses it for every tracked event, forwarding the name and
 * bundle to EventTracker's sendEvent.
 */
package app.analytics6

import android.content.Context
import android.os.Bundle
import app.analytics3.EventTracker
import app.tracking2.TrackingCallback

class BundleTrackerWithContext(
  private val context: Context
) : TrackingCallback {

  override fun track(eventName: String, bundle: Bundle) {
    EventTracker
      .getInstance()
      .sendEvent(context, eventName, bundle, true)
  }
}
