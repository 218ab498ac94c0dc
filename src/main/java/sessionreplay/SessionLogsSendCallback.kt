/*
 * Handles the result of uploading one session's replay logs. On success, it marks the session
 * synced through the syncer, resets the syncer's rate limiter and stores the current time through
 * configurations.setDuration. On failure, it offers the error to the rate limiter first and logs
 * it otherwise.
 */
package sessionreplay

import app.api2.NetworkCallback
import app.utils.SdkLogger
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.TimeUtils

internal class SessionLogsSendCallback(private val session: SessionMetadata, private val manager: LogsAndAttachmentsSyncer, private val directory: SessionDirectory) : NetworkCallback<RequestResponse, Throwable?> {
    override fun onSuccess(response: RequestResponse) {
        SdkLogger.info("Replay logs for session ${session.uuid} sent successfully")
        manager.markSynced(session, directory)
        SdkLogger.info("Replay logs file for session ${session.uuid} deleted")
        manager.rateLimiter.reset()
        manager.configurations.setDuration(TimeUtils.currentTimeMillis())
    }

    /**
     * A null error bypasses the rate limiter and is always logged.
     */
    override fun onFailure(e: Throwable?) {
        // A failure handled by the rate limiter is not logged
        if (e != null && manager.rateLimiter.handleError(e, session)) return
        SdkLogger.error("Failed to send replay logs for session ${session.uuid}", e)
    }
}
