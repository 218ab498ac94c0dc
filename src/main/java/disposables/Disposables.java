/*
 * Static factories for Disposable: fromRunnable rejects a null runnable and wraps it, and empty
 * returns the shared EmptyDisposable instance.
 */
package disposables;

import app.functional2.ObjectHelper;

public abstract class Disposables {

    public static Disposable fromRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

}
