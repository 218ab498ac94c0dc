/*
 * Holds a non-null value in an AtomicReference. Disposal swaps the value to null and hands the old
 * value to onDispose, so a null value means disposed.
 */
package app.disposable;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

abstract class AtomicDisposable<T> extends AtomicReference<T> implements Disposable {

    AtomicDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet gives the value to only one of several racing callers, so onDispose runs
            // at most once.
            T value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    protected abstract void onDispose(T value);

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

}
