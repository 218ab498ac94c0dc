/*
 * Its navigate call does no navigation. It only sends the event name and bundle through
 * EventTracker's sendEvent.
 */
package app.analytics6

import android.content.Context
import android.os.Bundle
import app.analytics3.EventTracker
import nordavo.main.Navigator2

class LegacyBundleTracker : Navigator2 {

  override fun navigate(context: Context, eventName: String, bundle: Bundle) {
    EventTracker
      .getInstance()
      .sendEvent(context, eventName, bundle, true)
  }
}
