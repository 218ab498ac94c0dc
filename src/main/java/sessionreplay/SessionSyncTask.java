/*
 * Hands one session to the log storage's background store step as a Runnable for an executor. The
 * step's return value is kept only to check it for a kotlin Result failure. On a throw, its
 * exception is reported to the recorder and logged under logTag with one message built from
 * errorPrefix.
 */
package sessionreplay;

import diagnostics.SessionReplayRecorder;
import app.executor.ExecutorDelegate;
import app.logging.Logger;
import logutil.ErrorFormatter;
import model.Session;

/**
 * Stores the session's log through ReplayLogStorage. The stored outcome is discarded; only
 * failures surface, through the recorder and the log.
 */
public final class SessionSyncTask implements Runnable {
    final ExecutorDelegate executor;
    final String logTag;
    final String errorPrefix;
    final ReplayLogStorage logStorage;
    final Session session;

    @Override
    public final void run() {
        String tag = this.logTag;
        String prefix = this.errorPrefix;
        Object result;
        try {
            // Whatever storeLogInBackground returns lands in result. If that value is itself a
            // Result.Failure, its exception is reported as if the call had thrown.
            result = ReplayLogStorage.storeLogInBackground(this.logStorage, this.session);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            String message = ErrorFormatter.format(prefix, error);
            SessionReplayRecorder.reportError(error, message);
            Logger.error(tag, message, error);
        }
    }

    public SessionSyncTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, ReplayLogStorage replayLogStorage, Session session2) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.logStorage = replayLogStorage;
        this.session = session2;
    }
}
