/*
 * Uploads stored sessions in two stages, logs first and then screenshots, driven by each session's
 * stored status. sync queries the store for sessions in either stage, looks up each session's
 * directory through the executor and deletes sessions that have neither zip file. It then passes
 * each remaining session through syncLogs and then syncAttachments. A session with no logs zip
 * moves to READY_FOR_SCREENSHOTS_SYNC, and one with no screenshots zip is marked SYNCED and
 * removed. Upload results go to callbacks that receive this instance.
 */
package sessionreplay

import com.instabug.library.networkv2.a_2
import app.config4.FlagSettings
import core.CurrencyDto
import app.logging.Logger
import ratelimit.RateLimitType
import ratelimit.RateLimiter

internal class LogsAndAttachmentsSyncer(
    private val networkManager: a_2,
    private val metadataHandler: SessionStore,
    private val filesDirectory: SessionExecutor,
    private val configurations: FlagSettings,
    private val rateLimiter: RateLimiter =
        RateLimiter.Factory.create(RateLimitType.SESSION_REPLAY, MetadataHandler(filesDirectory, metadataHandler)),
) : CurrencyDto() {
    private fun deleteEmptySession(session: SessionMetadata) {
        Logger.logDebug("No logs or screenshots found for session ${session.uuid}, deleting...")

        metadataHandler.remove(session.uuid)
        filesDirectory.submit(SessionFileRemover(session.uuid))
    }

    private fun cleanupSyncedScreenshot(
        session: SessionMetadata,
        sessionDirectory: SessionDirectory,
    ) {
        // moving the session on to screenshots sync
        metadataHandler.put(session.uuid, "READY_FOR_SCREENSHOTS_SYNC")
        // The in-memory status is updated too, so syncAttachments, which runs next on the same
        // pair, uploads screenshots in this same pass.
        session.status = "READY_FOR_SCREENSHOTS_SYNC"

        // deleting the logs zip file if it still exists
        sessionDirectory.logsCompressedFile.takeIf { it.exists() }?.delete()
    }

    private fun syncLogs(pair: Pair<SessionMetadata, SessionDirectory>) {
        // checks if the current session blocked by rate limiter
        if (rateLimiter.isRateLimited(pair.first)) return

        val (session, sessionDirectory) = pair

        if (session.status != "READY_FOR_SYNC") return

        // no logs zip file left to upload: the session moves on to screenshots sync
        if (!sessionDirectory.logsCompressedFile.exists()) {
            cleanupSyncedScreenshot(session, sessionDirectory)
            return
        }

        val callback = SessionLogsSendCallback(session, this, sessionDirectory)

        val request =
            RequestsFactory.buildUploadRequest(
                session = pair,
                mapper = SessionFileMapper,
                endpoint = "/sessions/:session_id/logs",
            )

        // If no request can be built, the status is left unchanged and the session is picked up
        // again by the next sync.
        request?.let { networkManager.doRequestOnSameThread(2, it, callback) }
    }

    private fun loadSessionWithFiles(session: SessionMetadata): Pair<SessionMetadata, SessionDirectory>? =
        runCatching {
            filesDirectory
                .submit(SessionDirectoryLookup(session.uuid))
                .get()
                ?.takeIf {
                    it.logsCompressedFile.exists() || it.screenshotsZipFile.exists()
                }
                ?.let { session to it }
                .also { if (it == null) deleteEmptySession(session) }
        }.getOrNull()

    private fun markSessionSynced(
        session: SessionMetadata,
        sessionDirectory: SessionDirectory,
    ) {
        metadataHandler.put(session.uuid, "SYNCED")

        // the session is synced: its remaining files and metadata are no longer needed
        sessionDirectory.clearDirectory()
        // Removing the metadata drops the session from later queries, so it is never uploaded
        // again.
        metadataHandler.remove(session.uuid)
    }

    private fun syncAttachments(pair: Pair<SessionMetadata, SessionDirectory>) {
        val (session, sessionDirectory) = pair

        if (session.status != "READY_FOR_SCREENSHOTS_SYNC") return

        // no screenshots zip file left to upload: the session is done
        if (!sessionDirectory.screenshotsZipFile.exists()) {
            markSessionSynced(session, sessionDirectory)
            return
        }

        val callback = SessionScreenshotsSendCallback(session, this, sessionDirectory)

        val request =
            RequestsFactory.buildUploadRequest(
                session = pair,
                mapper = SessionZipFileMapper,
                endpoint = "/sessions/:session_id/attachments",
            )

        request?.let { networkManager.doRequestOnSameThread(2, it, callback) }
    }

    override fun sync() =
        enqueue("CORE") {
            // When disabled, nothing is queried and no session changes state.
            if (!configurations.isEnabled()) return@enqueue

            metadataHandler
                .query(
                    "READY_FOR_SYNC",
                    "READY_FOR_SCREENSHOTS_SYNC",
                )?.asSequence()
                ?.mapNotNull(::loadSessionWithFiles)
                ?.onEach(::syncLogs)
                ?.forEach(::syncAttachments)
        }
}
