package app.functional2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A callable returning a {@code List} constructed with a {@code int} passed to its constructor.
 */
final class ArrayListCallable implements Callable {
    final int capacity;

    ArrayListCallable(int capacity) { this.capacity = capacity; }

    @Override
    public List call() throws Exception {
        // Each call returns a new empty list. Capacity only presizes it, and a negative capacity
        // throws IllegalArgumentException.
        return new ArrayList(capacity);
    }
}
