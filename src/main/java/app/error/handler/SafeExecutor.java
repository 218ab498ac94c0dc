/*
 * Runs caller code that may throw and sends any Exception to one swappable ErrorHandler instead of
 * letting it escape. The handler starts as a DefaultErrorHandler and is replaced by the three
 * fluent setters, each returning this so calls can be chained. Throwables that are not Exceptions,
 * such as Errors, are not caught and still propagate.
 */
package app.error.handler;

import app.functional.ThrowingRunnable;
import app.functional.ThrowingSupplier;

import errors.DefaultErrorHandler;
import errors.ErrorHandler;
import errors.NamedErrorHandler;

public final class SafeExecutor {

    private ErrorHandler errorHandler = new DefaultErrorHandler();


    public void runSafely(ThrowingRunnable runnable) {
        try {
            runnable.run();
        } catch (Exception exception) {
            errorHandler.handle(exception);
        }
    }

    /**
     * Returns null both when the supplier throws and when it returns null, so callers cannot tell
     * the two apart; callSafelyOrDefault lets them choose another fallback.
     */
    public <T> T callSafely(ThrowingSupplier<T> supplier) {
        try {
            return supplier.get();
        } catch (Exception throwable) {
            errorHandler.handle(throwable);
        }
        return null;
    }

    /**
     * A null result is also replaced by orDefault: a supplier returning null with orDefault 5
     * yields 5.
     */
    public <T> T callSafelyOrDefault(ThrowingSupplier<T> supplier, T orDefault) {
        try {
            T result = supplier.get();
            return result != null ? result : orDefault;
        } catch (Exception e) {
            errorHandler.handle(e);
            return orDefault;
        }
    }

    public SafeExecutor setHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    /**
     * Installs a NamedErrorHandler named "ExceptionHandler"; the DefaultErrorHandler the field
     * starts with is not restored by any setter.
     */
    public SafeExecutor useDefaultHandler() {
        this.errorHandler = new NamedErrorHandler("ExceptionHandler");
        return this;
    }

    public SafeExecutor setHandlerName(String name) {
        this.errorHandler = new NamedErrorHandler(name);
        return this;
    }
}
