package norlavo;

import diagnostics.NorlaVoRecorder;
import app.executor.ExecutorDelegate;
import java.util.concurrent.Callable;
import app.logging.Logger;
import logutil.ErrorFormatter;

/**
 * Runs the function on the manager's old sessions. Every Throwable, Errors included, is caught. It
 * is then reported to NorlaVoRecorder and logged under logTag, so call() never throws.
 */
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
            result = z71.r_2.b(this.function.invoke(SessionDirectoryManager.oldSessionsOf(this.directoryManager)));
        } catch (Throwable e) {
            result = z71.r_2.b(z71.s_2.a(e));
        }
        Throwable error = z71.r_2.e(result);
        if (error != null) {
            String message = ErrorFormatter.format(prefix, error);
            NorlaVoRecorder.reportError(error, message);
            Logger.error(tag, message, error);
        }
        // Returns null when r_2.g holds for the result; otherwise returns the result object.
        return z71.r_2.g(result) ? null : result;
    }

    public SafeInvokeTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, SessionFunction sessionFunction, SessionDirectoryManager sessionDirectoryManager) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.function = sessionFunction;
        this.directoryManager = sessionDirectoryManager;
    }
}
