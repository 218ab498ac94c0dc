/*
 * Callable that runs a session function on the old sessions taken from a directory manager and
 * returns null when that fails. The work is wrapped in a Kotlin-style Result, so a thrown error
 * becomes a failure. The failure's exception is formatted with the error prefix, reported to the
 * session replay recorder and logged under the log tag.
 */
package sessionreplay;

import diagnostics.SessionReplayRecorder;
import app.executor.ExecutorDelegate;
import java.util.concurrent.Callable;
import app.logging.Logger;
import logutil.ErrorFormatter;

public final class SafeInvokeTask implements Callable {
    final ExecutorDelegate executor;
    final String logTag;
    final String errorPrefix;
    final SessionFunction function;
    final SessionDirectoryManager directoryManager;

    @Override
    public final Object call() {
        String tag = this.logTag;
        String prefix = this.errorPrefix;
        Object result;
        try {
            // A Throwable from oldSessionsOf or from the function, including IOException or
            // JSONException, is caught here rather than passed to the caller of call.
            result = this.function.invoke(SessionDirectoryManager.oldSessionsOf(this.directoryManager));
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            String message = ErrorFormatter.format(prefix, error);
            SessionReplayRecorder.reportError(error, message);
            Logger.error(tag, message, error);
        }
        // Returns null when the result is a failure; otherwise returns the result object.
        return (result instanceof kotlin.Result.Failure) ? null : result;
    }

    public SafeInvokeTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, SessionFunction sessionFunction, SessionDirectoryManager sessionDirectoryManager) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.function = sessionFunction;
        this.directoryManager = sessionDirectoryManager;
    }
}
