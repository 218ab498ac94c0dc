package functions;

/**
 * A functional interface with one method that accepts a long value.
 *
 * <p>
 * This is a functional interface and can therefore be used as the assignment target
 * for a lambda expression or method reference.
 */
public interface ThrowingLongConsumer {
    /**
     * Accept a long value.
     *
     * @param value a value
     * @throws Exception on error
     */
    void accept(long value) throws Exception;
}
