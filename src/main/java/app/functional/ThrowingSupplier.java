/*
 * Supplies a value of type T and may throw any checked Exception.
 */
package app.functional;

@FunctionalInterface
public interface ThrowingSupplier<T> {
  T get() throws Exception;
}
