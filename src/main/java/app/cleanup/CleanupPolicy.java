package app.cleanup;

/**
 * How long a cached entry may live before a cleanup removes it.
 */
public interface CleanupPolicy {

    /** The age in milliseconds above which an entry counts as expired. */
    long getExpiryDuration();
}
