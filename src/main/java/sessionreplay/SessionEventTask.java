/*
 * Runnable that routes one StateKey event to the coordinator and reports failures instead of
 * throwing. A session state change, a config change and a value change each go to their own
 * coordinator handler, and a value change passes only its carried value. Any other StateKey kind
 * does nothing and still counts as success. A Throwable from a handler becomes a Kotlin Result
 * failure, which is formatted with the prefix, reported to the session replay recorder and logged
 * under the log tag.
 */
package sessionreplay;

import kotlin.Unit;
import app.analytics2.StateKey;
import diagnostics.SessionReplayRecorder;
import app.executor.ExecutorDelegate;
import app.logging.Logger;
import logutil.ErrorFormatter;

public final class SessionEventTask implements Runnable {
    final ExecutorDelegate executor;
    final String logTag;
    final String errorPrefix;
    final StateKey stateKey;
    final SessionReplayCoordinator coordinator;

    @Override
    public final void run() {
        String tag = this.logTag;
        String prefix = this.errorPrefix;
        Object result;
        try {
            // Hand the event to the coordinator handler matching its kind
            StateKey event = this.stateKey;
            // The checks run in order, so a key that matches more than one type goes only to the
            // first matching handler.
            if (event instanceof StateKey.SessionStateChange) {
                SessionReplayCoordinator.handleSessionStateChange(this.coordinator, (StateKey.SessionStateChange) event);
            } else if (event instanceof StateKey.ConfigChange) {
                SessionReplayCoordinator.handleConfigChange(this.coordinator, (StateKey.ConfigChange) event);
            } else if (event instanceof StateKey.ValueChange) {
                SessionReplayCoordinator.handleValueChange(this.coordinator, ((StateKey.ValueChange) event).getValue());
            }
            // A null key fails every instanceof check and also reaches this point as success.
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

    public SessionEventTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, StateKey stateKey2, SessionReplayCoordinator sessionReplayCoordinator) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.stateKey = stateKey2;
        this.coordinator = sessionReplayCoordinator;
    }
}
