/*
 * Builds a LogDistributor that calls the handler from SessionConstants.create() first, then the
 * given one.
 */
package app.logging2

import sessionreplay.SessionConstants

internal object LogDistributorFactory {
    fun createDistributor(receivers: LogHandler): LogDistributor {
        return LogDistributor(SessionConstants.create(), receivers)
    }
}
