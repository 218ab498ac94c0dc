/*
 * ErrorHandler that sends each reported Exception to the APM logger, with the exception attached
 * as the cause.
 */
package app.logging;

import app.apm.ApmLogger;
import errors.ErrorHandler;

public class ExceptionLogger implements ErrorHandler {

    private final ApmLogger logger;

    public ExceptionLogger(ApmLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onError(Exception throwable) {
        // A null message is replaced by fixed text.
        logger.logErrorWithCause(throwable.getMessage() == null
                ? "An Exception has occurred" : throwable.getMessage(), throwable);
    }
}
