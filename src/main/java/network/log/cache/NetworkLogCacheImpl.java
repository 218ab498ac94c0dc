/*
 * Controls the network log and APM stores, which are taken from LaunchTrackers when the instance
 * is created. pause and resume forward to both stores. clear empties both stores on the calling
 * thread and then flushes the session event logger if one exists. clearInBackground and reset
 * instead stop both stores on a named executor thread.
 */
package network.log.cache;

import app.apm.ApmLogger;
import logstore.ApmStore;
import logstore.NetworkLogStore;
import app.providers2.LaunchTrackers;
import app.session.db.SessionEventLogger;

import java.util.List;

public class NetworkLogCacheImpl implements NetworkLogCache {

    private final NetworkLogStore networkLogStore = LaunchTrackers.networkLogStore();
    private final ApmStore apmStore = LaunchTrackers.apmStore();
    private final ApmLogger logger = LaunchTrackers.apmLogger();
    private final SessionEventLogger uploader = LaunchTrackers.sessionEventLogger();


    /**
     * Runs on the executor thread and stops both stores; it does not call their clear methods.
     */
    private void clearLocalCaches() {
        networkLogStore.stop();
        apmStore.stop();
    }


    @Override
    public List getLogs(String code) {
        // Only the network log store is queried; the APM store is not consulted.
        return networkLogStore.getLogs(code);
    }

    @Override
    public void clear() {
        logger.logDebugAndInfo("Clearing cached APM network logs");
        networkLogStore.clear();
        apmStore.clear();
        // The session event logger can be null, so the flush is skipped in that case.
        if (uploader != null) {
            uploader.flush();
        }
    }

    @Override
    public void clearInBackground() {
        LaunchTrackers.namedExecutor("network_log_stop_thread_executor").execute(this::clearLocalCaches);
    }

    @Override
    public void pause() {
        networkLogStore.pause();
        apmStore.pause();
    }

    @Override
    public void reset() {
        // Delegates to clearInBackground, so reset returns before the stores have stopped.
        clearInBackground();
    }

    @Override
    public void resume() {
        networkLogStore.resume();
        apmStore.resume();
    }

}
