/*
 * Functional interface for a no-argument, no-result task that may throw checked exceptions.
 */
package app.tasks2;

@FunctionalInterface
public interface ThrowingTask {
    void run() throws Exception;
}
