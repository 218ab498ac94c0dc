/*
 * Passes one session id to the directory manager's applySession as a Runnable, so the call can run
 * on an executor thread. A throw becomes a kotlin Result failure. Its exception is reported to the
 * recorder with a message from errorPrefix and then logged under logTag with that same message.
 */
package sessionreplay;

import kotlin.Unit;
import diagnostics.SessionReplayRecorder;
import app.executor.ExecutorDelegate;
import app.logging.Logger;
import logutil.ErrorFormatter;

/**
 * Applies sessionId through the directory manager. A failure is reported and logged, and run()
 * still returns normally.
 */
public final class SessionLogTask implements Runnable {
    final ExecutorDelegate executor;
    final String logTag;
    final String errorPrefix;
    final SessionDirectoryManager directoryManager;
    final String sessionId;

    @Override
    public final void run() {
        String tag = this.logTag;
        String prefix = this.errorPrefix;
        Object result;
        try {
            // The id goes through as stored, with no null or empty check here.
            SessionDirectoryManager.applySession(this.directoryManager, this.sessionId);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            // The report and the log call both sit outside the try block, so they run after the
            // failure is captured and are not themselves wrapped.
            String message = ErrorFormatter.format(prefix, error);
            SessionReplayRecorder.reportError(error, message);
            Logger.error(tag, message, error);
        }
        // The result is checked and then discarded; run() has nothing to return.
    }

    public SessionLogTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, SessionDirectoryManager sessionDirectoryManager, String sessionId) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.directoryManager = sessionDirectoryManager;
        this.sessionId = sessionId;
    }
}
