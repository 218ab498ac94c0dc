/*
 * Forwards log calls to the external logging data source after wrapping the payload together with
 * the current settings.
 */
package garvevo.repo

import app.ads.AdLogger
import app.garvevo.GarvevoSettingsHolder
import garvevo.data.ExternalLoggingDataSource
import app.tracking.MessageLevel
import com.taltedex.adtechsdk.data.model.createLoggerData

internal class LoggerImpl(private val settingsProvider: GarvevoSettingsHolder,
                          private val externalLoggingDataSource: ExternalLoggingDataSource) : AdLogger {
    override fun log(level: MessageLevel, message: String, data: Any?, throwable: Throwable?) {
        // A null payload becomes an empty map, so createLoggerData always receives a non-null
        // value.
        val loggerData = createLoggerData(settingsProvider.settings, data ?: emptyMap<String, Any>())
        externalLoggingDataSource.log(level, message, loggerData, throwable)
    }
}
