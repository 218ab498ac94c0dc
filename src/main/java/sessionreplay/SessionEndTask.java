/*
 * Runnable that ends the running session through the coordinator and reports any failure rather
 * than throwing it. It logs the end, stops the controller, clears the running session in the
 * session holder and then resets the coordinator state. A Throwable at any step skips the later
 * steps and becomes a Kotlin Result failure. That failure is formatted with the prefix, reported
 * to the session replay recorder and logged.
 */
package sessionreplay;

import kotlin.Unit;
import diagnostics.SessionReplayRecorder;
import app.executor.ExecutorDelegate;
import app.logging.Logger;
import logutil.ErrorFormatter;
import logutil.LogWriter;

public final class SessionEndTask implements Runnable {
    final ExecutorDelegate executor;
    final String logTag;
    final String errorPrefix;
    final SessionReplayCoordinator coordinator;

    @Override
    public final void run() {
        String tag = this.logTag;
        String prefix = this.errorPrefix;
        Object result;
        try {
            LogWriter.log("Ending running session", "IBG-SR");
            SessionReplayCoordinator.controllerOf(this.coordinator).stop();
            // If stop throws, the running session stays set and the reset does not run.
            SessionReplayCoordinator.sessionHolderOf(this.coordinator).setRunningSession(null);
            SessionReplayCoordinator.resetState(this.coordinator);
            result = Unit.INSTANCE;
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

    public SessionEndTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, SessionReplayCoordinator sessionReplayCoordinator) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.coordinator = sessionReplayCoordinator;
    }
}
