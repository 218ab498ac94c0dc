/*
 * Holds constant SDK name and version strings and a default-enabled flag of false.
 */
package perf.init;

public final class PerfInfo {
    public static final String VERSION_NAME = "20.5.1";
    public static final Boolean DEFAULT_ENABLED = false;
    public static final String SDK_NAME = "FIREPERF";
}
