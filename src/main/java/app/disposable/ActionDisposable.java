/*
 * Runs a throwing action when disposed. The parent clears the stored action first, so the action
 * runs at most once.
 */
package app.disposable;

import functions.ThrowingRunnable;

import io.reactivex.exceptions.Exceptions;

final class ActionDisposable extends AtomicDisposable<ThrowingRunnable> {

    ActionDisposable(ThrowingRunnable action) {
        super(action);
    }

    @Override
    protected void onDispose(ThrowingRunnable action) {
        try {
            action.run();
        } catch (Throwable e) {
            // Exceptions.propagate rethrows unchecked errors as they are and wraps checked ones.
            throw Exceptions.propagate(e);
        }
    }
}
