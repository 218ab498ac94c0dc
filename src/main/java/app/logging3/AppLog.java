/*
 * Static logging helpers that pass each message, plus the throwable for errors, to the shared
 * LaunchTrackers instance at the matching level.
 */
package app.logging3;

import app.providers2.LaunchTrackers;

public final class AppLog {

    public static void logDebug(String message) {
        LaunchTrackers.getInstance().debug(message);
    }

    public static void logWarning(String message) {
        LaunchTrackers.getInstance().warning(message);
    }

    public static void logError(String message, Throwable throwable) {
        LaunchTrackers.getInstance().error(message, throwable);
    }

    public static void logTrace(String message) {
        LaunchTrackers.getInstance().trace(message);
    }
}
