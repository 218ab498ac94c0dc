/*
 * Each call builds a new SessionDirectoryManager from AppConfig's executor plus the context and
 * directory provider objects.
 */
package app.providers

import app.attachment3.AppConfig
import sessionreplay.SessionDirectoryManager

object ComponentsProvider : () -> SessionDirectoryManager {

    override fun invoke(): SessionDirectoryManager =
        SessionDirectoryManager(
            AppConfig.getExecutor(),
            ApplicationContextProvider,
            InstabugDirectoryProvider
        )
}
