/*
 * Single-method interface for an action that may throw any checked Exception.
 */
package app.functional;

@FunctionalInterface
public interface ThrowingRunnable {
  void run() throws Exception;
}
