package reporting;

import android.util.Log;

/**
 * Logs a throwable with a message. {@code limit} caps how many stack frames are written
 * (0 writes them all); the detail, when given, is written after the message.
 */
public final class ThrowableReporter {

    private static final String TAG = "ThrowableReporter";

    private ThrowableReporter() {
    }

    public static void report(Throwable throwable, String message, int limit) {
        reportWithDetail(throwable, message, limit, null);
    }

    public static void reportWithDetail(Throwable throwable, String message, int limit, String detail) {
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        if (detail != null) {
            text.append(" [").append(detail).append(']');
        }
        if (throwable != null) {
            text.append('\n').append(throwable);
            StackTraceElement[] frames = throwable.getStackTrace();
            int count = limit > 0 ? Math.min(limit, frames.length) : frames.length;
            for (int i = 0; i < count; i++) {
                text.append("\n    at ").append(frames[i]);
            }
            Throwable cause = throwable.getCause();
            if (cause != null) {
                text.append("\nCaused by: ").append(cause);
            }
        }
        Log.e(TAG, text.toString());
    }
}
