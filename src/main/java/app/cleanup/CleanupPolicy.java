package app.cleanup;

/**
 * Marker interface with no methods.
 */
public interface CleanupPolicy {


}
