/*
 * Runs a crash-reporter job on the diagnostics executor only when the INSTABUG feature flag is on,
 * passing it a callback that holds this dispatcher.
 */
package app.core2

import app.settings5.SettingsFacade
import app.state.FeatureFlags
import diagnostics.DiagnosticsProvider
import events.SessionEvents
import sessions.SessionStates

class SessionDispatcher : Task {
    private val callback = SessionDispatcherCallback(this)

    internal val store get() = SessionEvents.tracker()
    private val handler get() = DiagnosticsProvider.createCrashReporter()

    private val executor get() = DiagnosticsProvider.getDiagnosticsExecutor()
    internal val sessionStore get() = SessionStates.current()
    internal val packageManager: SettingsFacade get() = SettingsFacade.getInstance()
    override fun execute() {
        if (FeatureFlags.isEnabled("INSTABUG")) {
            // The executor and reporter are getters, so each call to execute fetches them again
            // from DiagnosticsProvider.
            executor.execute { handler.execute(callback) }
        }
    }
}
