/*
 * Forwards a diagnostic event to the stack logger and the repro log only on Android R or later,
 * when the chat module cache is enabled and the event's own condition returns true.
 */
package app.diagnostics

import app.core2.AppLogger
import app.diagnostics.events.DiagnosticEvent
import app.repro.ReproLogger
import app.util4.AndroidVersions
import providers.ChatModules

internal class DiagnosticEventReporter : DiagnosticEventListener {
    override fun report(event: DiagnosticEvent) {
        if (!AndroidVersions.isAtLeastR()) return

        if (!isEnabled()) return

        if (!event.conditions.invoke()) return
        AppLogger.logWithStack(event.key, event.count)
        ReproLogger.log(String.format("SDK diagnostic event %s reported.", event.toString()))
    }

    private fun isEnabled(): Boolean {
        return ChatModules.getCache().isEnabled
    }
}
