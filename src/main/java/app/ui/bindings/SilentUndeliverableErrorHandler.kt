/*
 * Drops every UndeliverableException; other errors still follow the base class path and have their
 * stack trace printed.
 */
package app.ui.bindings

import io.reactivex.exceptions.UndeliverableException

class SilentUndeliverableErrorHandler : UndeliverableErrorHandler() {
  override fun onUndeliverable(undeliverableException: UndeliverableException) {
    // Undeliverable exceptions are ignored.
  }
}
