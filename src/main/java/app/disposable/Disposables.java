/*
 * Static factories for Disposables. The action and runnable forms null-check their argument and
 * wrap it, disposed() returns one shared instance, and empty() wraps a runnable that does nothing.
 */
package app.disposable;

import functions.ThrowingRunnable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public final class Disposables {

    public static Disposable fromAction(ThrowingRunnable action) {
        ObjectHelper.requireNonNull(action, "run is null");
        return new ActionDisposable(action);
    }

    public static Disposable fromRunnable(Runnable runnable) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }

    public static Disposable disposed() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable empty() {
        // Each call returns a new wrapper, unlike the single shared instance from disposed().
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }
}
