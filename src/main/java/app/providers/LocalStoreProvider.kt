/*
 * Each call asks LogDistributorFactory for a distributor wrapping a new LogRecordHandler;
 * RemoteStoreProvider does the same with DbLogHandler.
 */
package app.providers

import app.event.LogRecordHandler
import app.logging2.LogDistributor
import app.logging2.LogDistributorFactory

object LocalStoreProvider : () -> LogDistributor {

    override fun invoke(): LogDistributor = LogDistributorFactory.createDistributor(
        LogRecordHandler()
    )
}
