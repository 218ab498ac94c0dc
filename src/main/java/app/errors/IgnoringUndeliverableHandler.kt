/*
 * Overrides only the undeliverable-exception callback of RxErrorHandler with an empty body, so
 * those exceptions go nowhere.
 */
package app.errors

import app.rx.RxErrorHandler
import io.reactivex.exceptions.UndeliverableException

class IgnoringUndeliverableHandler : RxErrorHandler() {
  override fun onUndeliverableException(undeliverableException: UndeliverableException) {
    // Undeliverable exceptions are deliberately ignored.
  }
}
