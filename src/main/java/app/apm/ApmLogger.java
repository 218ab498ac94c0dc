package app.apm;

import app.settings.store.SettingsStore;

import app.logging4.Logger;

public class ApmLogger {

    private static final String TAG = "IBG-APM";

    private final SettingsStore config;

    public ApmLogger(SettingsStore config) {
        this.config = config;
    }

    // Written only when the configured level lets debug (4) through.
    public void logDebug(String msg) {
        if (isLoggable(4)) {
            Logger.debug(TAG, msg);
        }
    }

    /**
     * True when level is at or below the configured level; with 2 configured, levels 1 and 2 pass
     * and 4 does not.
     */
    boolean isLoggable(int level) {
        int configuredLogLevel = config.getLogLevel();
        // A configured level of 0 turns logging off.
        if (configuredLogLevel != 0) {
            return level <= configuredLogLevel;
        }
        return false;
    }

    // Written only when the configured level lets errors (1) through.
    public void logError(String errorMsg) {
        if (isLoggable(1)) {
            Logger.error(TAG, errorMsg);
        }
    }

    /**
     * Builds message plus ". " plus the cause's text, then sends it to the error check and the
     * info log; cause must not be null.
     */
    public void logErrorWithCause(String errorMsg, Throwable cause) {
        logError(errorMsg + ". " + cause.toString());
        logInfo(errorMsg + ". " + cause.toString());
    }

    /**
     * Unlike the other error methods, this skips the level check and passes the throwable itself
     * to Logger.
     */
    public void logErrorWithThrowable(String errorMsg, Throwable cause) {
        Logger.exception(TAG, errorMsg, cause);
    }

    public void logDebugAndInfo(String msg) {
        logDebug(msg);

        logInfo(msg);
    }

    public void logErrorAndInfo(String errorMsg) {
        logError(errorMsg);

        logInfo(errorMsg);
    }

    public void logInfo(String msg) {
        Logger.info(TAG, msg);
    }

    public void logWarnAndInfo(String msg) {
        logWarn(msg);

        logInfo(msg);
    }

    // Written only when the configured level lets warnings (2) through.
    public void logWarn(String msg) {
        if (isLoggable(2)) {
            Logger.warn(TAG, msg);
        }
    }
}
