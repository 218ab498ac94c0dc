package app.event

import app.executor.ThreadUtils
import app.logging2.LogHandler
import app.logs.NetworkLog

/**
 * Writes network logs through [DbLogWriter] on the named executor.
 */
internal class DbLogHandler : LogHandler<NetworkLog> {

    override fun invoke(log: NetworkLog) {
        // All writes go through the executor named network-db-logging-exec rather than being done
        // directly by invoke.
        ThreadUtils.execute(DB_LOGGING_EXEC) {
            DbLogWriter.write(log)
        }
    }

    companion object {
        private const val DB_LOGGING_EXEC = "network-db-logging-exec"
    }
}
