package norlavo;

import diagnostics.NorlaVoRecorder;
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
            result = z71.r_2.b(SessionDirectoryManager.currentSessionOf(this.directoryManager));
        } catch (Throwable e) {
            result = z71.r_2.b(z71.s_2.a(e));
        }
        Throwable error = z71.r_2.e(result);
        if (error != null) {
            String message = ErrorFormatter.format(prefix, error);
            NorlaVoRecorder.reportError(error, message);
            Logger.error(tag, message, error);
        }
        // Returns null when r_2.g holds for the result.
        return z71.r_2.g(result) ? null : result;
    }

    public SessionDirTask(ExecutorDelegate executorDelegate, String logTag, String errorPrefix, SessionDirectoryManager sessionDirectoryManager) {
        this.executor = executorDelegate;
        this.logTag = logTag;
        this.errorPrefix = errorPrefix;
        this.directoryManager = sessionDirectoryManager;
    }
}
