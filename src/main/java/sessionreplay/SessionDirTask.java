/*
 * Fetches the manager's current session directory on whichever thread runs call(). It returns the
 * directory directly, or null when the lookup throws. The throw is caught as a kotlin Result
 * failure, and its exception is reported to the recorder and logged under logTag with one message
 * built from errorPrefix.
 */
package sessionreplay;

import diagnostics.SessionReplayRecorder;
import app.executor.ExecutorDelegate;
import java.util.concurrent.Callable;
import app.logging.Logger;
import logutil.ErrorFormatter;

/**
 * Wraps currentSessionOf so a throw becomes a reported, logged error instead of escaping call().
 */
public final class SessionDirTask implements Callable {
    final ExecutorDelegate executor;
    final String logTag;
    final String errorPrefix;
    final SessionDirectoryManager directoryManager;

    @Override
    public final Object call() {
        String tag = this.logTag;
        String prefix = this.errorPrefix;
        Object result;
        try {
            // The lookup's own result passes through untouched, so a null from currentSessionOf
            // reaches the caller as null, the same value a failure produces.
            result = SessionDirectoryManager.currentSessionOf(this.directoryManager);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            String message = ErrorFormatter.format(prefix, error);
            SessionReplayRecorder.reportError(error, message);
            Logger.error(tag, message, error);
        }
        // Returns null when the result is a failure.
        return (result instanceof kotlin.Result.Failure) ? null : result;
    }

    public SessionDirTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, SessionDirectoryManager sessionDirectoryManager) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.directoryManager = sessionDirectoryManager;
    }
}
