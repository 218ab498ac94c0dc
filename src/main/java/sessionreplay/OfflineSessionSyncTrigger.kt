/*
 * Moves every OFFLINE session to READY_FOR_SYNC once offset minutes have passed since the time
 * stored in duration, which is set on first use.
 */
package sessionreplay

import com.instabug.library.util.TimeUtils
import app.config4.FlagSettings

internal class OfflineSessionSyncTrigger(
    private val configurations: FlagSettings,
    private val metadataHandler: SessionStore,
) : SessionAction {
    private fun isTimeToSync(): Boolean {
        // A zero duration counts as unset, so the first call starts the wait; with offset 5, sync
        // happens once 300000 ms have passed.
        if (configurations.duration == 0L) {
            configurations.duration = TimeUtils.currentTimeMillis()
        }

        val diff = TimeUtils.currentTimeMillis() - configurations.duration
        val offlineSyncThresh = configurations.offset * 60000L

        return offlineSyncThresh <= diff
    }

    override fun invoke() {
        // if the offline time period is not passed do nothing
        if (!isTimeToSync()) {
            return
        }

        // modify sessions statuses to be ready for sync
        metadataHandler
            .query("OFFLINE")
            .forEach {
                metadataHandler.put(
                    sessionId = it.uuid,
                    status = "READY_FOR_SYNC",
                )
            }
    }
}
