package tracing;

import android.util.Log;

/**
 * Logs a message followed by the calling frames of a captured stack, at most {@code stackDepth}
 * of them. The frames of Thread.getStackTrace and of the logging helpers themselves are skipped.
 */
public final class StackTraceLogger {

    private static final String TAG = "StackTraceLogger";
    private static volatile StackTraceLogger instance;

    private StackTraceLogger() {
    }

    public static StackTraceLogger getInstance() {
        if (instance == null) {
            synchronized (StackTraceLogger.class) {
                if (instance == null) {
                    instance = new StackTraceLogger();
                }
            }
        }
        return instance;
    }

    public void log(String message, int stackDepth, StackTraceElement[] stack) {
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        int written = 0;
        for (StackTraceElement frame : stack) {
            if (written >= stackDepth) {
                break;
            }
            String owner = frame.getClassName();
            if (owner.equals(Thread.class.getName()) || owner.equals(StackTraceLogger.class.getName())
                    || owner.equals("app.core2.AppLogger")) {
                continue;
            }
            text.append("\n    at ").append(frame);
            written++;
        }
        Log.d(TAG, text.toString());
    }
}
