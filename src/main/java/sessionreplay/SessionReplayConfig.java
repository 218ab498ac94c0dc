/*
 * Holds the session replay settings as kotlin Pairs, each joining a string key with a typed value
 * set once in the static block. The single INSTANCE hands out these pairs through getters that
 * return the same Pair object on every call, so callers read the key through first and the value
 * through second. Values are boxed Boolean, Integer, Long or Float, and a reader must cast second
 * to the matching wrapper.
 */
package sessionreplay;

import kotlin.TuplesKt;

public final class SessionReplayConfig {
    /**
     * Assigned only in the static block at the end of the class, never in the declaration.
     */
    private static final kotlin.Pair enabledFlag;
    /**
     * Built during class initialization before the static block runs; the empty constructor reads
     * no field, so getters called after initialization ends return the assigned pairs.
     */
    public static final SessionReplayConfig INSTANCE = new SessionReplayConfig();
    private static final kotlin.Pair instabugLogEnabled;
    private static final kotlin.Pair instabugLogLimit;
    private static final kotlin.Pair lastSyncTime;
    private static final kotlin.Pair maxLogs;
    private static final kotlin.Pair maxSdkMb;
    private static final kotlin.Pair maxSessionMb;
    private static final kotlin.Pair maxSessionScreenshotsMb;
    private static final kotlin.Pair networkEnabled;
    private static final kotlin.Pair networkLimit;
    private static final kotlin.Pair samplingRate;
    private static final kotlin.Pair screenshotsCompression;
    private static final kotlin.Pair screenshotsEnabled;
    private static final kotlin.Pair syncInterval;
    private static final kotlin.Pair userStepsEnabled;

    /**
     * Private so INSTANCE stays the only instance.
     */
    private SessionReplayConfig() {
    }

    public final kotlin.Pair getEnabledFlag() {
        return enabledFlag;
    }

    public final kotlin.Pair getNetworkEnabled() {
        return networkEnabled;
    }

    public final kotlin.Pair getNetworkLimit() {
        return networkLimit;
    }

    public final kotlin.Pair getSyncInterval() {
        return syncInterval;
    }

    public final kotlin.Pair getLastSyncTime() {
        return lastSyncTime;
    }

    public final kotlin.Pair getInstabugLogEnabled() {
        return instabugLogEnabled;
    }

    public final kotlin.Pair getInstabugLogLimit() {
        return instabugLogLimit;
    }

    public final kotlin.Pair getUserStepsEnabled() {
        return userStepsEnabled;
    }

    public final kotlin.Pair getScreenshotsEnabled() {
        return screenshotsEnabled;
    }

    public final kotlin.Pair getScreenshotsCompression() {
        return screenshotsCompression;
    }

    public final kotlin.Pair getMaxSdkMb() {
        return maxSdkMb;
    }

    public final kotlin.Pair getMaxLogs() {
        return maxLogs;
    }

    public final kotlin.Pair getSamplingRate() {
        return samplingRate;
    }

    public final kotlin.Pair getMaxSessionMb() {
        return maxSessionMb;
    }

    public final kotlin.Pair getMaxSessionScreenshotsMb() {
        return maxSessionScreenshotsMb;
    }

    static {
        // Literals box by type: 360 becomes an Integer and 0L a Long, so reading lastSyncTime's
        // second as Integer throws ClassCastException.
        enabledFlag = TuplesKt.to("session_replay_enabled", Boolean.FALSE);
        syncInterval = TuplesKt.to("session_replay_sync_interval", 360);
        lastSyncTime = TuplesKt.to("session_replay_last_sync_time", 0L);
        networkEnabled = TuplesKt.to("session_replay_network", Boolean.TRUE);
        networkLimit = TuplesKt.to("session_replay_network_limit", 10240);
        instabugLogEnabled = TuplesKt.to("session_replay_instabug_log", Boolean.TRUE);
        instabugLogLimit = TuplesKt.to("session_replay_instabug_log", 500);
        userStepsEnabled = TuplesKt.to("session_replay_user_steps", Boolean.TRUE);
        screenshotsEnabled = TuplesKt.to("session_replay_screenshots", Boolean.TRUE);
        // Float.valueOf makes these seconds Float, so they are read as Float, not Double.
        screenshotsCompression = TuplesKt.to("session_replay_screenshots_compression", Float.valueOf(0.25f));
        maxSdkMb = TuplesKt.to("session_replay_max_sdk_mb", Float.valueOf(50.0f));
        maxLogs = TuplesKt.to("session_replay_max_logs", 500);
        samplingRate = TuplesKt.to("session_replay_sampling_rate", 30);
        maxSessionMb = TuplesKt.to("session_replay_max_session_mb", Float.valueOf(15.0f));
        maxSessionScreenshotsMb = TuplesKt.to("session_replay_max_session_screenshots_mb", Float.valueOf(2.0f));
    }
}
