package timing;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Records how long labelled operations took. Each record is logged, and per label the count and
 * total time are kept so that {@link #averageMillis(String)} can report the mean.
 */
public final class DurationTracker {

    private static final String TAG = "DurationTracker";
    private static volatile DurationTracker instance;

    private final Map<String, long[]> totals = new HashMap<>();

    private DurationTracker() {
    }

    public static DurationTracker getInstance() {
        if (instance == null) {
            synchronized (DurationTracker.class) {
                if (instance == null) {
                    instance = new DurationTracker();
                }
            }
        }
        return instance;
    }

    /** Records one run of {@code label} from {@code startTime} to {@code endTime} (milliseconds). */
    public void record(String label, long startTime, long endTime) {
        long duration = Math.max(0L, endTime - startTime);
        synchronized (totals) {
            long[] entry = totals.get(label);
            if (entry == null) {
                entry = new long[2];
                totals.put(label, entry);
            }
            entry[0]++;
            entry[1] += duration;
        }
        Log.d(TAG, label + " took " + duration + " ms");
    }

    /** The mean duration recorded for {@code label}, or -1 when none was recorded. */
    public long averageMillis(String label) {
        synchronized (totals) {
            long[] entry = totals.get(label);
            return entry == null || entry[0] == 0 ? -1L : entry[1] / entry[0];
        }
    }
}
