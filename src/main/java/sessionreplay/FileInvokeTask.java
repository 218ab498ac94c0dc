/*
 * Resolves the manager's root directory and hands that File to the supplied function, returning
 * its output from call(). A failure in the lookup or the function is caught as a kotlin Result
 * failure. Its exception is reported to the recorder with a message built from errorPrefix, logged
 * under logTag with the same message, and turned into a null return.
 */
package sessionreplay;

import diagnostics.SessionReplayRecorder;
import app.executor.ExecutorDelegate;
import java.io.File;
import java.util.concurrent.Callable;
import app.logging.Logger;
import logutil.ErrorFormatter;

/**
 * Runs the function on the manager's root directory. Any Throwable is caught, reported and logged
 * rather than rethrown.
 */
public final class FileInvokeTask implements Callable {
    final ExecutorDelegate executor;
    final String logTag;
    final String errorPrefix;
    final SessionDirectoryManager directoryManager;
    final SessionFunction function;

    @Override
    public final Object call() {
        String tag = this.logTag;
        String prefix = this.errorPrefix;
        Object fallback = null;
        Object result;
        try {
            File file = SessionDirectoryManager.rootDirOf(this.directoryManager);
            // When rootDirOf gives null, the function is never called, and null is wrapped in its
            // place.
            result = file == null ? null : this.function.invoke(file);
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // Failure is detected only by the Result.Failure type, so a function that itself returns a
        // Result.Failure object is also reported and mapped to null.
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            String message = ErrorFormatter.format(prefix, error);
            SessionReplayRecorder.reportError(error, message);
            Logger.error(tag, message, error);
        }
        // A null root directory, a null output and a failure all return null here.
        return !(result instanceof kotlin.Result.Failure) ? result : fallback;
    }

    public FileInvokeTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, SessionDirectoryManager sessionDirectoryManager, SessionFunction sessionFunction) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.directoryManager = sessionDirectoryManager;
        this.function = sessionFunction;
    }
}
