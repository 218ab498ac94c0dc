package app.functional2;

import java.util.concurrent.Callable;

/**
 * A callable that always returns null.
 */
final class NullCallable implements Callable {
    @Override
    public Object call() {
        // Returns null on every call and keeps no state, so one instance serves all callers.
        return null;
    }
}
