package functions;

/**
 * Two-argument function whose apply may throw any checked Exception to its caller.
 */
public interface ThrowingBiFunction<T1, T2, R> {

    /**
     * Applies this function to the given arguments.
     *
     * @throws Exception on error
     * @param a the first function argument
     * @param b the second function argument
     * @return the function result
     */
    R apply(T1 a, T2 b) throws Exception;
}
