/*
 * Functional interface for a no-argument task that returns a T.
 */
package app.tasks2;

@FunctionalInterface
public interface ResultTask<T> {
    T run();
}
