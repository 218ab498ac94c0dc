package norlavo;

/**
 * Session-replay settings, each built from a key string and a default value.
 */
public final class NorlaVoConfig {
    private static final z71.q_2 enabledFlag;
    /**
     * INSTANCE is created before the static block runs. The private constructor must therefore not
     * read these fields, because they are still null at that point.
     */
    public static final NorlaVoConfig INSTANCE = new NorlaVoConfig();
    private static final z71.q_2 instabugLogEnabled;
    private static final z71.q_2 instabugLogLimit;
    private static final z71.q_2 lastSyncTime;
    private static final z71.q_2 maxLogs;
    private static final z71.q_2 maxSdkMb;
    private static final z71.q_2 maxSessionMb;
    private static final z71.q_2 maxSessionScreenshotsMb;
    private static final z71.q_2 networkEnabled;
    private static final z71.q_2 networkLimit;
    private static final z71.q_2 samplingRate;
    private static final z71.q_2 screenshotsCompression;
    private static final z71.q_2 screenshotsEnabled;
    private static final z71.q_2 syncInterval;
    private static final z71.q_2 userStepsEnabled;

    private NorlaVoConfig() {
    }

    public final z71.q_2 getEnabledFlag() {
        return enabledFlag;
    }

    public final z71.q_2 getNetworkEnabled() {
        return networkEnabled;
    }

    public final z71.q_2 getNetworkLimit() {
        return networkLimit;
    }

    public final z71.q_2 getSyncInterval() {
        return syncInterval;
    }

    public final z71.q_2 getLastSyncTime() {
        return lastSyncTime;
    }

    public final z71.q_2 getInstabugLogEnabled() {
        return instabugLogEnabled;
    }

    public final z71.q_2 getInstabugLogLimit() {
        return instabugLogLimit;
    }

    public final z71.q_2 getUserStepsEnabled() {
        return userStepsEnabled;
    }

    public final z71.q_2 getScreenshotsEnabled() {
        return screenshotsEnabled;
    }

    public final z71.q_2 getScreenshotsCompression() {
        return screenshotsCompression;
    }

    public final z71.q_2 getMaxSdkMb() {
        return maxSdkMb;
    }

    public final z71.q_2 getMaxLogs() {
        return maxLogs;
    }

    public final z71.q_2 getSamplingRate() {
        return samplingRate;
    }

    public final z71.q_2 getMaxSessionMb() {
        return maxSessionMb;
    }

    public final z71.q_2 getMaxSessionScreenshotsMb() {
        return maxSessionScreenshotsMb;
    }

    static {
        // Defaults are: disabled, sync interval 360, network on with limit 10240, and log limit
        // 500 with max logs 500. Sampling is 30, screenshots are on with compression 0.25, and the
        // sdk, session and screenshot mb caps are 50, 15 and 2.
        Boolean valueOf = Boolean.FALSE;
        enabledFlag = z71.w_2.a("session_replay_enabled", valueOf);
        syncInterval = z71.w_2.a("session_replay_sync_interval", 360);
        // Keep the L suffix: a plain 0 would box to Integer, not Long.
        lastSyncTime = z71.w_2.a("session_replay_last_sync_time", 0L);
        Boolean valueOf2 = Boolean.TRUE;
        networkEnabled = z71.w_2.a("session_replay_network", valueOf2);
        networkLimit = z71.w_2.a("session_replay_network_limit", 10240);
        instabugLogEnabled = z71.w_2.a("session_replay_instabug_log", valueOf2);
        instabugLogLimit = z71.w_2.a("session_replay_instabug_log", 500);
        userStepsEnabled = z71.w_2.a("session_replay_user_steps", valueOf2);
        screenshotsEnabled = z71.w_2.a("session_replay_screenshots", valueOf2);
        // Float.valueOf keeps these defaults as Float; a double literal would box to Double.
        screenshotsCompression = z71.w_2.a("session_replay_screenshots_compression", Float.valueOf(0.25f));
        maxSdkMb = z71.w_2.a("session_replay_max_sdk_mb", Float.valueOf(50.0f));
        maxLogs = z71.w_2.a("session_replay_max_logs", 500);
        samplingRate = z71.w_2.a("session_replay_sampling_rate", 30);
        maxSessionMb = z71.w_2.a("session_replay_max_session_mb", Float.valueOf(15.0f));
        maxSessionScreenshotsMb = z71.w_2.a("session_replay_max_session_screenshots_mb", Float.valueOf(2.0f));
    }
}
