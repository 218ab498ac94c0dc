package disposables;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a non-null value until disposed: the first dispose takes the value out and passes it to
 * onDisposed, later calls do nothing. A null value means disposed.
 */
abstract class ReferenceDisposable extends AtomicReference<Object> implements Disposable {

    ReferenceDisposable(Object value) {
        super(app.functional2.ObjectHelper.requireNonNull(value, "value is null"));
    }

    protected abstract void onDisposed(Object value);

    @Override
    public final void dispose() {
        Object value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
