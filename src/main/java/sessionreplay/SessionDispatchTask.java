/*
 * Runs the screenshot storage's store step for one captured session event as a Runnable, so an
 * executor can take it. Success is marked by Unit, and failure by a kotlin Result failure whose
 * exception is reported to the recorder and logged under logTag. Both outputs use the same message
 * built from errorPrefix.
 */
package sessionreplay;

import kotlin.Unit;
import diagnostics.SessionReplayRecorder;
import app.executor.ExecutorDelegate;
import app.logging.Logger;
import logutil.ErrorFormatter;
import model.SessionEvent;

/**
 * Stores a screenshot for one session event. Failures are reported and logged, and run() still
 * returns normally.
 */
public final class SessionDispatchTask implements Runnable {
    final ExecutorDelegate executor;
    final String logTag;
    final String errorPrefix;
    final ScreenshotStorage screenshotStorage;
    final SessionEvent sessionEvent;

    @Override
    public final void run() {
        String tag = this.logTag;
        String prefix = this.errorPrefix;
        Object result;
        try {
            ScreenshotStorage.runStoreScreenshot(this.screenshotStorage, this.sessionEvent);
            // Unit only marks success, so the shared failure check below finds no exception; its
            // value is never used.
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            // The message is built once, so the report and the log entry carry identical text.
            String message = ErrorFormatter.format(prefix, error);
            SessionReplayRecorder.reportError(error, message);
            Logger.error(tag, message, error);
        }
    }

    public SessionDispatchTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, ScreenshotStorage screenshotStorage2, SessionEvent sessionEvent2) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.screenshotStorage = screenshotStorage2;
        this.sessionEvent = sessionEvent2;
    }
}
