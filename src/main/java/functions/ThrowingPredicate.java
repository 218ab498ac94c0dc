/*
 * A one-argument test whose evaluation may throw checked exceptions.
 */
package functions;

public interface ThrowingPredicate<T> {

    boolean test(T t) throws Exception;
}
