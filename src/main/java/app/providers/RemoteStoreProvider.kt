/*
 * Same as LocalStoreProvider, but the distributor wraps a new DbLogHandler instead of
 * LogRecordHandler.
 */
package app.providers

import app.event.DbLogHandler
import app.logging2.LogDistributor
import app.logging2.LogDistributorFactory

object RemoteStoreProvider : () -> LogDistributor {

    override fun invoke(): LogDistributor = LogDistributorFactory.createDistributor(
        DbLogHandler()
    )
}
