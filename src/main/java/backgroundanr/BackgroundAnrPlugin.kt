/*
 * Runs background ANR tracking only on Android 11 and above. start, wake, sleep and SDK events
 * hand their work to the "bg-anr-op" executor through action objects, while init switches thread
 * tracking on directly. applyFeatureState compares the fetched feature state with enabled and acts
 * only on a change. Enabling marks the session, starts monitoring, migrates records from disk and
 * then turns thread tracking back on. Disabling reports and clears the current session, then stops
 * the trace store and tracking.
 */
package backgroundanr

import android.content.Context
import app.analytics2.StateKey
import app.anrstate.AnrStates
import app.executor.ThreadUtils
import app.fileio.FileStoreConfig
import app.identifier.Incident
import app.plugin.Plugin
import app.repro.ReproLogger
import app.state.FeatureFlags
import app.util4.AndroidVersions

/**
 * Plugin that tracks background ANRs on Android 11 and above and reports them as incidents.
 */
internal class BackgroundAnrPlugin : Plugin {

    /**
     * Nothing to tear down here; tracking is stopped through applyFeatureState when the feature
     * turns off.
     */
    override fun stop() {}

    /**
     * Starts true, so the first applyFeatureState call acts only if the feature is reported off.
     */
    internal var enabled = true

    internal fun clearCurrentSessionAnrs() {
        BackgroundAnrServices.getAnrSettings()
            .resetState(3, 1)
    }

    private fun reportCurrentSessionAnr() {
        // With no current session, nothing is reported.
        FeatureFlags.currentSession()?.let { session ->
            BackgroundAnrServices.getAnrRepository()
                .reportIncident(
                    sessionId = session.id,
                    metaData = null,
                    type = Incident.Type.BG_ANR
                )
        }
    }

    private fun persistMigrationResult(result: MigrationResult) {
        FeatureFlags.setAnrState(
            (if (result.incidents.size > 0) AnrStates.activeState() else null) ?: AnrStates.defaultState()
        )
    }

    private fun migrateAnrRecords(result: MigrationResult) {
        for (anr in result.incidents) {
            BackgroundAnrServices.getAnrRepository()
                .reportIncident(anr.sessionId(), anr.metadata.serialize(), anr.type)
        }

        // Migrated sessions without an incident record still get a bare BG_ANR report. For
        // example, sessions {a, b, c} with incidents for a and b leave c, which is reported with
        // null metadata.
        val migratedIds = result.incidents.map { it.sessionId() }.toSet()
        val residualSessions = result.migratedSessions - migratedIds

        for (sessionId in residualSessions) {
            BackgroundAnrServices.getAnrRepository()
                .reportIncident(sessionId, null, Incident.Type.BG_ANR)
        }
    }

    internal fun migrateFromDisk(context: Context): MigrationResult {
        val result = BackgroundAnrServices.createMigrator().migrate(context)
        ReproLogger.log("BG ANRs-> migration result $result")
        // Thread tracking is off while records are replayed; in the enable path, applyFeatureState
        // turns it back on after this returns.
        disableThreadTracking()
        migrateAnrRecords(result)
        persistMigrationResult(result)
        // enabled is already true in the enable path, so this refresh runs.
        reportPendingAnrs()
        return result
    }

    internal fun applyFeatureState() {
        val features = BackgroundAnrServices.getFeatures()

        // A repeated event with an unchanged state is a no-op, e.g. already enabled with the
        // feature still on.
        if (features.isEnabled == enabled) return

        if (features.isEnabled) {
            enabled = true
            ReproLogger.log("BG ANRs-> enabled")
            markSessionAnr()
            startAnrMonitoring()
            // Disk migration is skipped when no app context is available.
            BackgroundAnrServices.getAppContext()?.let { migrateFromDisk(it) }
            enableThreadTracking()
        } else {
            enabled = false
            ReproLogger.log("BG ANRs-> disabled")
            reportCurrentSessionAnr()
            clearCurrentSessionAnrs()
            BackgroundAnrServices.getTraceStore().stop()
            stopAnrTracking()

            // The warning is logged only when the feature is unavailable, not when it was merely
            // switched off.
            if (!features.isAvailable2()) {
                ReproLogger.warn(
                    "Background ANR wasn't enabled as the feature seems to be disabled for your Examplesoft company account." +
                        " Please contact support for more information."
                )
            }
        }
    }

    /**
     * The three tracking helpers send the same value to both the session interceptor and the time
     * provider, differing only in onSuccess, onError or onProgress.
     */
    private fun enableThreadTracking() {
        BackgroundAnrServices.getSessionInterceptor().onSuccess(3)
        BackgroundAnrServices.getTimeProvider().onSuccess(3)
    }

    internal fun disableThreadTracking() {
        BackgroundAnrServices.getSessionInterceptor().onError(3)
        BackgroundAnrServices.getTimeProvider().onError(3)
    }

    internal fun stopAnrTracking() {
        BackgroundAnrServices.getSessionInterceptor().onProgress(3)
        BackgroundAnrServices.getTimeProvider().onProgress(3)
    }

    internal fun markSessionAnr() {
        FeatureFlags.currentSession()?.let { session ->
            BackgroundAnrServices.getAnrRepository().markIncident(session.id, Incident.Type.BG_ANR)
        }
    }

    internal fun startAnrMonitoring() {
        BackgroundAnrServices.getAnrSettings().startTracking(3, FileStoreConfig.Factory.create())
    }

    internal fun reportPendingAnrs() {
        // Does nothing while the plugin is disabled.
        if (!enabled) return
        BackgroundAnrServices.getSessionRepository().refresh()
    }

    /**
     * The caller returns before the action has run.
     */
    private inline fun runOnBackground(crossinline action: () -> Unit) {
        ThreadUtils.runOnExecutor("bg-anr-op") { action() }
    }

    override fun start(context: Context) {
        if (!AndroidVersions.isAtLeastR()) return
        runOnBackground(FeatureEnabledAction(this))
    }

    override fun init(context: Context) {
        // Below Android 11 this warns once and leaves tracking off; the other callbacks return
        // without logging.
        if (!AndroidVersions.isAtLeastR()) {
            ReproLogger.warn("Examplesoft Background ANR is disabled because It's supported starting from Android 11.")
            return
        }
        enableThreadTracking()
    }

    override fun onSdkCoreEvent(sdkCoreEvent: StateKey) {
        if (!AndroidVersions.isAtLeastR()) return

        // Other StateKey kinds are ignored.
        when (sdkCoreEvent) {
            is StateKey.FeaturesFetched -> {
                ReproLogger.log("BG ANRs-> received features fetched")
                runOnBackground(FeatureStateChangeAction(sdkCoreEvent, this))
            }
            is StateKey.FeaturesState -> {
                ReproLogger.log("BG ANRs-> received features")
                runOnBackground(FeatureStateChangeReference(this))
            }
            is StateKey.NetworkState -> {
                ReproLogger.log("BG ANRs-> received network activated")
                runOnBackground(NetworkActivatedAction(this))
            }
        }
    }

    override fun wake() {
        if (!AndroidVersions.isAtLeastR()) return
        ReproLogger.log("BG ANRs-> Plugin is waking..")
        runOnBackground(WakeAction(this))
    }

    override fun sleep() {
        if (!AndroidVersions.isAtLeastR()) return
        runOnBackground(DisableAction(this))
    }
}
