/*
 * Captures the monotonic clock and the wall clock once, at construction, and keeps both along with
 * microsecond versions of each. All four values are final, so one instance is a fixed reference
 * point pairing a nanoTime reading with the wall time taken right after it.
 */
package app.launch;

public class TimeReference {

    private final long nanoStart;
    private final long millis;
    // both derived values below are in microseconds
    private final long nanoTimeMicros;
    private final long timestampMicros;

    public TimeReference() {
        // The two clocks are read back to back, so the pair ties one monotonic instant to the wall
        // time at nearly the same moment.
        this.nanoStart = System.nanoTime();
        this.millis = System.currentTimeMillis();
        // Integer division drops the sub-microsecond part, so 1234567 ns becomes 1234 µs.
        this.nanoTimeMicros = this.nanoStart / 1000L;
        // Multiplying converts milliseconds to microseconds, so 5 ms becomes 5000 µs. This value
        // carries no finer precision than the millisecond reading.
        this.timestampMicros = this.millis * 1000L;
    }

    public long getNanoTimeMicros() {
        return this.nanoTimeMicros;
    }

    public long getNanoStart() {
        return this.nanoStart;
    }

    public long getTimestampMicros() {
        return this.timestampMicros;
    }

    public long getMillis() {
        return this.millis;
    }
}
