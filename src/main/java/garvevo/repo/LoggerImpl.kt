package garvevo.repo

import app.ads.AdLogger
import app.garvevo.GarvevoSettingsHolder
import app.datasource.ExternalLogger
import app.tracking.MessageLevel
import com.taltedex.adtechsdk.data.model.createLoggerData

internal class LoggerImpl(private val settingsProvider: GarvevoSettingsHolder,
                          private val externalLogger: ExternalLogger) : AdLogger {
    override fun log(level: MessageLevel, message: String, data: Any, throwable: Throwable?) {
        // The payload is built from the settings held at call time, so each entry reflects the
        // settings current when it is logged.
        val loggerData = settingsProvider.settings.createLoggerData(data)
        externalLogger.log(level, message, loggerData, throwable)
    }
}
