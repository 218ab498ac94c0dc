package functions;

/**
 * A functional interface with one method that accepts one value.
 *
 * <p>
 * This is a functional interface and can therefore be used as the assignment target
 * for a lambda expression or method reference.
 *
 * @param <T> the input value type
 * @param <R> the result type
 */
public interface ThrowingFunction<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t the value
     * @return the function result
     * @throws Exception on error
     */
    R apply(T t) throws Exception;
}
