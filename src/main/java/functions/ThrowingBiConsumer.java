package functions;

/**
 * Two-argument consumer whose accept may throw a checked Exception to its caller.
 */
public interface ThrowingBiConsumer<T1, T2> {

    /**
     * Accepts the given values.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @throws Exception on error
     */
    void accept(T1 t1, T2 t2) throws Exception ;
}
