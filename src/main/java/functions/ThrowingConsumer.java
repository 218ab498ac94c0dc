package functions;

/**
 * A functional interface with one method that accepts one value.
 * <p>
 * This is a functional interface and can therefore be used as the assignment target
 * for a lambda expression or method reference.
 *
 * @param <T> the value type
 */
public interface ThrowingConsumer<T> {
    /**
     * Accept a value.
     *
     * @param t the value
     * @throws Exception on error
     */
    void accept(T t) throws Exception;
}
