/*
 * Implements the deeplink handler by passing the event name and bundle straight to EventTracker's
 * sendEvent with true.
 */
package app.analytics6

import android.content.Context
import android.os.Bundle
import app.analytics3.EventTracker
import app.pickup.nordavo.DeeplinkHandler

class BundleTracker : DeeplinkHandler {

  override fun handle(context: Context, eventName: String, bundle: Bundle) {
    EventTracker
      .getInstance()
      .sendEvent(context, eventName, bundle, true)
  }
}
