/*
 * Runnable that hands a future to the coordinator's storePendingLogFuture and reports any failure
 * instead of throwing it. Success is marked with Unit. A caught Throwable becomes a Kotlin Result
 * failure, whose exception is formatted with the error prefix, sent to the session replay recorder
 * and logged under the log tag.
 */
package sessionreplay;

import kotlin.Unit;
import diagnostics.SessionReplayRecorder;
import app.executor.ExecutorDelegate;
import java.util.concurrent.Future;
import app.logging.Logger;
import logutil.ErrorFormatter;

public final class SessionCancelTask implements Runnable {
    final ExecutorDelegate executor;
    final String logTag;
    final String errorPrefix;
    final SessionReplayCoordinator coordinator;
    final Future future;

    @Override
    public final void run() {
        String tag = this.logTag;
        String prefix = this.errorPrefix;
        Object result;
        try {
            SessionReplayCoordinator.storePendingLogFuture(this.coordinator, this.future);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // Only a failure carries an exception, so Unit gives null here and nothing is reported.
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            String message = ErrorFormatter.format(prefix, error);
            SessionReplayRecorder.reportError(error, message);
            Logger.error(tag, message, error);
        }
    }

    public SessionCancelTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, SessionReplayCoordinator sessionReplayCoordinator, Future future2) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.coordinator = sessionReplayCoordinator;
        this.future = future2;
    }
}
