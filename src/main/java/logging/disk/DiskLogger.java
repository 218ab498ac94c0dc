/*
 * Queues disk-logging work onto a named executor. Each public log or flush call wraps its
 * arguments in a Runnable task. When it runs, that task re-reads this object's settingsManager and
 * fileWriter fields and writes only if logging is active. setLoggingEnabled creates or drops the
 * writer, so a queued task sees whichever writer exists when it executes.
 */
package logging.disk;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.concurrent.Executor;

import app.logs.CartInitializer;

import app.executor.ThreadUtils;
import app.settings3.SettingsManager;
import app.context.AppContextProvider;

public final class DiskLogger {
    private Executor executor;
    SettingsManager settingsManager;
    /**
     * Null while logging is disabled; tasks skip writing when they find it null.
     */
    BranchesClickListener fileWriter;

    public DiskLogger(Context context) {
        this.executor = ThreadUtils.createExecutor("LoggingExecutor");
        this.fileWriter = new BranchesClickListener(context);
        this.settingsManager = SettingsManager.getInstance();
    }

    public void setLoggingEnabled(int level) {
        // Level 0 interrupts and drops the writer. Any other level recreates it only if it is
        // missing and an app context exists, so repeated enables keep the current writer.
        if (level == 0) {
            BranchesClickListener writer = this.fileWriter;
            if (writer != null) {
                writer.interrupt();
                this.fileWriter = null;
            }
        } else if (this.fileWriter == null && AppContextProvider.getContext() != null) {
            this.fileWriter = new BranchesClickListener(AppContextProvider.getContext());
        }
    }

    public void flushAfter(long currentTimeMillis) {
        Executor executor = this.executor;
        executor.execute(new FlushLogTask(this, currentTimeMillis));
    }

    @SuppressLint({"THREAD_SAFETY_VIOLATION"})
    public void logError(String category, String message, String detail, long time) {
        Executor executor = this.executor;
        executor.execute(new ErrorLogTask(this, category, message, detail, time));
    }

    public void logEntry(CartInitializer cartInitializer) {
        Executor executor = this.executor;
        executor.execute(new EntryLogTask(this, cartInitializer));
    }

    public void logWarning(String category, String message, String detail, long time) {
        Executor executor = this.executor;
        executor.execute(new WarningLogTask(this, category, message, detail, time));
    }
}
