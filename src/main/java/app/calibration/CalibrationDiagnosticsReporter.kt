/*
 * Acts as a CoreFeature that, on start, copies stored OS exit reasons into the calibration store.
 * It also forwards fetched-feature responses to the diagnostics handler. All other lifecycle
 * callbacks do nothing.
 */
package app.calibration

import android.content.Context
import app.analytics2.StateKey
import app.calibration.diagnostics.OsExitReasonMapper
import app.context.AppContextProvider
import app.exitinfo.CoreFeature
import app.exitinfo.OsExitInfo
import app.exitinfo.OsExitInfoReader
import app.util4.AndroidVersions

internal class CalibrationDiagnosticsReporter : CoreFeature {

    /**
     * Looked up from CalibrationModules on every access rather than held by this class.
     */
    private val diagnosticsHandler: CalibrationDiagnosticsEventHandler
        get() = CalibrationModules.repository

    override fun onStart() {
        // With no app context available, start sends nothing.
        val context = AppContextProvider.getContext() ?: return

        sendStoredEvents(context)
    }

    override fun onSdkCoreEvent(sdkCoreEvent: StateKey) {
        when (sdkCoreEvent) {
            is StateKey.FeaturesFetched -> diagnosticsHandler.onFeaturesFetched(sdkCoreEvent.response)
            else -> Unit
        }

    }

    // Stored OS exit reasons are only read on Android R and above.
    private fun sendStoredEvents(context: Context) {
        if (!AndroidVersions.isAtLeastR()) return
        // The sequence is lazy, so each exit reason is read, mapped and saved one at a time inside
        // the forEach below.
        val events = OsExitInfoReader()
            .read(
                context,
                CalibrationExitInfoConfig.instance.storagePath()
            )
            .infos()
            .asSequence()
            .map(OsExitInfo::internalReason)
            .map(::OsExitReasonMapper)
        val store = CalibrationModules.store
        events.forEach { store.save(it) }
    }

    override fun onStop() {}

    override fun onCreate(context: Context) {}

    override fun onConfigure(context: Context) {}
    override fun onPause() {}
}
