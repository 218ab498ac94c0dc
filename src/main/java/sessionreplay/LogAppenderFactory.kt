/*
 * Builds a LogAppender, using the shared SessionHandlerHolder instance when no handler is given.
 */
package sessionreplay

import app.providers.SessionHandlerHolder

internal object LogAppenderFactory { fun create(store: SessionHandler = SessionHandlerHolder.instance()) = LogAppender(store) }
