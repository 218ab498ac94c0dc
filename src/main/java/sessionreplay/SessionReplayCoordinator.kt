/*
 * Manages stored session replay sessions and their metadata. The public entry points handleEvent
 * (also reached through onNext) and setPendingLogFuture do no work themselves: each queues a task
 * under the key SR-ordered-exec on the ordered executor, handing over this coordinator. The
 * private routines start a session by recording its id, running a size task on old session dirs
 * and marking earlier RUNNING records OFFLINE before saving the new one, end a session after its
 * pending log write finishes, and delete every session when the feature is off.
 */
package sessionreplay

import app.rx.Observer
import app.analytics2.StateKey
import app.analytics2.StateKey.FeaturesFetched
import app.analytics2.StateKey.V3SessionState
import app.analytics2.StateKey.V3SessionState.V3SessionData
import app.analytics2.StateKey.V3SessionState.V3SessionEnd
import app.state.FeatureFlags
import lifecycle.LifecycleRegistry
import app.logging.Logger
import app.repro.LocationService
import sessions.SessionMapper
import app.settings5.SettingsFacade
import java.util.concurrent.Future

internal class SessionReplayCoordinator(
    dependencies: SessionComponents,
) : Observer<StateKey> {
    // action invoked each time a new session starts
    private val readyForSyncTask = dependencies.action
    /**
     * Holds the current session id and runs file tasks through submit, returning futures the
     * coordinator blocks on with get.
     */
    private val sessionStore = dependencies.sessionState

    // logs syncer triggered after a new session starts
    private val logsSyncer = dependencies.runner

    /**
     * Given the future of the old-dirs size task to await, and stopped when the feature is turned
     * off.
     */
    private val sessionLogsHandler = dependencies.controller

    // ordered executor handling session operations
    private val orderedExecutor = dependencies.executor

    // repository that loads and stores session metadata and statuses
    private val metadataHandler = dependencies.store

    // file function handed to the old sessions collector
    private val sessionFileConsumer = dependencies.function

    // session replay configurations
    private val featureFlags = dependencies.sessionInfo

    /**
     * Told of the feature flags after each configuration update, whether or not new values
     * arrived.
     */
    private val threadRunner: LocationService = dependencies.compressor

    /**
     * Awaited and cleared by endRunningSession before the end task is queued, so an ending waits
     * for this log write.
     */
    private var pendingLogFuture: Future<*>? = null

    /**
     * Each removal waits for its file task, so a session's files go before its metadata; a failing
     * removal stops the loop.
     */
    private fun deleteAllSessions() {
        metadataHandler
            .all
            .map { it.uuid }
            .forEach(::deleteSession)
    }

    private fun handleFeaturesFetched(f: FeaturesFetched) {
        Logger.log("Features configurations fetched, processing new configurations", "IBG-SR")
        featureFlags.applyConfigurations(f.response)
        handleFeatureConfigChanges()
    }

    /**
     * Old RUNNING records are marked OFFLINE before the new record is saved as RUNNING; in the
     * other order the query in finalizeOldSessions would also catch and mark the new session.
     */
    private fun startNewSession(c: V3SessionState.V3SessionData) {
        Logger.log("New session is starting", "IBG-SR")

        // Applied first so isEnabled sees the latest stored report values.
        applyReproConfigs()

        // if the feature flag is disabled for any reason next call will terminate
        if (!featureFlags.isEnabled()) {
            Logger.log("== Feature disabled, aborting starting process", "IBG-SR")
            return
        }

        // updating current session id
        sessionStore.setCurrentSessionId(c.token)

        // running the task on old session dirs and handing its future to the logs handler
        sessionStore
            .runOnOldSessionDirs(SessionSizeCalculator())
            .run(sessionLogsHandler::awaitFuture)

        // marking old running sessions as offline
        finalizeOldSessions()

        // storing the new session metadata as running
        metadataHandler.save(c.buildSession())

        // Runs only after the new metadata is saved and before the upload attempt.
        readyForSyncTask.invoke()

        // triggering a session upload process if eligible logs are ready
        logsSyncer.sync()
    }

    private fun handleSessionEvent(n: V3SessionState) {
        if (n is V3SessionData) {
            startNewSession(n)
        } else if (n == V3SessionEnd) {
            endRunningSession()
        }
    }

    /**
     * Future.get rethrows a failed removal as ExecutionException, leaving the metadata record in
     * place.
     */
    private fun deleteSession(s: String) {
        sessionStore.submit(SessionFileRemover(s)).get()
        metadataHandler.remove(s)
    }

    private fun handleReproConfigsChanged(map: Map<*, *>) {
        Logger.log("Repro configurations changed, processing new configurations", "IBG-SR")
        featureFlags.applyConfigurations(map)
        threadRunner.handleConfigurationsChanged(featureFlags)
    }

    private fun V3SessionState.V3SessionData.buildSession() =
        SessionMetadata(
            uuid = token,
            creationTime = timestamp,
            v3SessionNumber = count,
            status = "RUNNING",
            null,
        )

    /**
     * Ids of RUNNING records go to a collector with sessionFileConsumer; each id it returns is
     * marked OFFLINE, none when it returns null.
     */
    private fun finalizeOldSessions() {
        Logger.log("== Finalizing old sessions", "IBG-SR")

        metadataHandler
            .query("RUNNING")
            .map(SessionMetadata::uuid)
            .let { ids -> SessionsCollector(ids, sessionFileConsumer) }
            .let(sessionStore::submit)
            .get()
            ?.forEach(::markSessionOffline)
    }

    /**
     * With no report sink or no values, the flags keep what they had.
     */
    private fun applyReproConfigs() {
        SettingsFacade.instance.reportSink?.values?.let { featureFlags.applyConfigurations(it) }
        threadRunner.handleConfigurationsChanged(featureFlags)
    }

    private fun handleFeatureConfigChanges() {
        Logger.log("== Handling feature configuration changes", "IBG-SR")

        applyReproConfigs()

        // Either check failing tears everything down: flags enabled but isFeatureAvailable false
        // still clears every session.
        val sessionReplaySdkDisabled = !featureFlags.isEnabled()

        val sdkInCap = !FeatureFlags.isFeatureAvailable()

        if (sessionReplaySdkDisabled || sdkInCap) {
            Logger.log("== Feature is disabled, cleansing old files", "IBG-SR")

            sessionStore.setCurrentSessionId(null)

            sessionLogsHandler.stop()

            deleteAllSessions()
        } else {
            tryStartSession()
        }
    }

    /**
     * Blocks until the pending log write ends; if get throws, the field stays set and no end task
     * is queued.
     */
    private fun endRunningSession() {
        Logger.log("Running session ended, waiting on pending logs", "IBG-SR")

        pendingLogFuture?.get()
        pendingLogFuture = null

        orderedExecutor.execute(
            "SR-ordered-exec",
            SessionEndTask(
                orderedExecutor,
                "IBG-SR",
                "Failure while ending running session",
                this,
            ),
        )
    }

    /**
     * Starts nothing when a session id is already stored, or when the lifecycle has no current
     * session or it has ended.
     */
    private fun tryStartSession() {
        val currentSessionId = sessionStore.fetchCurrentSession()
        if (currentSessionId != null) {
            Logger.log("== A session already running, aborting session starting attempt", "IBG-SR")
            return
        }

        val v3SessionData =
            LifecycleRegistry.currentSession()
                ?.takeUnless { it.state.isEnded }
                ?.let(SessionMapper::toV3SessionData)

        v3SessionData ?: run {
            Logger.log("== Starting new session is not possible, v3 is not started", "IBG-SR")
            return
        }

        startNewSession(v3SessionData)
    }

    fun handleEvent(event: StateKey) {
        orderedExecutor.execute(
            "SR-ordered-exec",
            SessionEventTask(orderedExecutor, "IBG-SR", "Failure while handling new event", event, this),
        )
    }

    /**
     * Queued rather than stored directly, keeping this hand-off in turn with queued event tasks.
     */
    fun setPendingLogFuture(future: Future<*>) {
        orderedExecutor.execute(
            "SR-ordered-exec",
            SessionCancelTask(orderedExecutor, "IBG-SR", "Failure while setting pending log", this, future),
        )
    }

    private fun markSessionOffline(s: String) {
        metadataHandler.put(s, "OFFLINE")
    }

    override fun onNext(event: StateKey) {
        handleEvent(event)
    }
}
