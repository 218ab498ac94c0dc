/*
 * Forwards each handled event name and bundle unchanged to the EventTracker singleton's sendEvent,
 * passing true as the last argument.
 */
package app.analytics6

import android.content.Context
import android.os.Bundle
import app.analytics3.EventTracker
import nordavo.LinkHandler

class AltBundleTracker : LinkHandler {

  override fun handle(context: Context, eventName: String, bundle: Bundle) {
    EventTracker
      .getInstance()
      .sendEvent(context, eventName, bundle, true)
  }
}
