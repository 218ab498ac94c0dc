/*
 * A no-argument action whose run may throw any checked Exception.
 */
package functions;

public interface ThrowingRunnable {
    void run() throws Exception;
}
