/*
 * Creates a new DefaultTimeoutProvider on each call, typed as TimeoutProvider.
 */
package app.factory6

import app.timeout.DefaultTimeoutProvider
import app.timeout.TimeoutProvider

class EventFactory {
	fun create(): TimeoutProvider = DefaultTimeoutProvider()
}
