package functions;

/**
 * Two-argument predicate whose test may throw a checked Exception instead of returning a result.
 */
public interface ThrowingBiPredicate<T1, T2> {

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @return <code>true</code> if the input arguments match the predicate,
     * otherwise <code>false</code>
     * @throws Exception on error
     */
    boolean test(T1 t1, T2 t2) throws Exception;
}
