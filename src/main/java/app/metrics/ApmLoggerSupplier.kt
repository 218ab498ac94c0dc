/*
 * Singleton function object that returns LaunchTrackers' APM logger when invoked.
 */
package app.metrics

import app.providers2.LaunchTrackers

object ApmLoggerSupplier : () -> app.apm.ApmLogger {

    override fun invoke(): app.apm.ApmLogger = LaunchTrackers.provideApmLogger()
}
