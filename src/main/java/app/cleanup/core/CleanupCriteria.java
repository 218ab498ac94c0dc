package app.cleanup.core;

/**
 * Which files of a root are removed: all of them, or only those older than {@link #getAgeThreshold()}
 * milliseconds.
 */
public class CleanupCriteria {

    private final boolean cleanAll;
    private final long ageThreshold;

    public CleanupCriteria(boolean cleanAll, long ageThresholdMillis) {
        this.cleanAll = cleanAll;
        this.ageThreshold = ageThresholdMillis;
    }

    /** A criteria that keeps files up to [ageThresholdMillis] old and removes older ones. */
    public static CleanupCriteria olderThan(long ageThresholdMillis) {
        return new CleanupCriteria(false, ageThresholdMillis);
    }

    public boolean shouldCleanAll() {
        return cleanAll;
    }

    /** Files whose age in milliseconds is above this are removed (when not cleaning all). */
    public long getAgeThreshold() {
        return ageThreshold;
    }
}
